// Stand-in for the Open Source Physics segment element.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A line from (x, y) to (x+sizeX, y+sizeY). */
public class ElementSegment extends Element {

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    g.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY)));
  }
}
