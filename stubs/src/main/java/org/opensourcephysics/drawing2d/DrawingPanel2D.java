// Stand-in for the Open Source Physics 2D drawing panel.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws its elements, in the order they were added, in world coordinates from the minimum to the
 * maximum X and Y. When square, one unit has the same length on both axes and the world range is
 * centred in the panel.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square = false;
  private final List<Element> elements = new ArrayList<Element>();

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void addElement(Element element) { elements.add(element); }

  /** Returns the pixels per world unit along X (horizontal) or Y. */
  public double scale(boolean horizontal) {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) return Math.min(scaleX, scaleY);
    return horizontal ? scaleX : scaleY;
  }

  public double toPixelX(double x) {
    return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scale(true);
  }

  public double toPixelY(double y) {
    return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scale(false);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(this, g2);
  }
}
