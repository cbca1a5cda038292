// Stand-in for the Open Source Physics 2D drawing elements: what they share.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * An element drawn in a DrawingPanel2D at (x, y) in world units, with a size and two colours.
 */
public abstract class Element {
  public double x, y, sizeX, sizeY;
  public Color lineColor = Color.BLACK;
  public Color fillColor = Color.BLUE;

  /** Draws the element in pixels of the given panel. */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
