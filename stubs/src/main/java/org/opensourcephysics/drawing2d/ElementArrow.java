// Stand-in for the Open Source Physics arrow element.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** A segment with a head at its tip, outlined in the line colour and filled in the fill colour. */
public class ElementArrow extends ElementSegment {

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    super.draw(panel, g);
    double tipX = panel.toPixelX(x + sizeX), tipY = panel.toPixelY(y + sizeY);
    double dx = tipX - panel.toPixelX(x), dy = tipY - panel.toPixelY(y);
    double length = Math.hypot(dx, dy);
    if (length == 0) return;
    // The head is 8 pixels long, or less on a short arrow, and half as wide on each side.
    double head = Math.min(8, length * 0.4) / length;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(tipX, tipY);
    path.lineTo(tipX - head * (dx + dy / 2), tipY - head * (dy - dx / 2));
    path.lineTo(tipX - head * (dx - dy / 2), tipY - head * (dy + dx / 2));
    path.closePath();
    g.setColor(fillColor);
    g.fill(path);
    g.setColor(lineColor);
    g.draw(path);
  }
}
