// Stand-in for the Open Source Physics shape element, here always an ellipse.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/** A filled ellipse centred at (x, y), sizeX wide and sizeY high. */
public class ElementShape extends Element {

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double width = Math.abs(sizeX * panel.scale(true)), height = Math.abs(sizeY * panel.scale(false));
    Ellipse2D.Double ellipse = new Ellipse2D.Double(panel.toPixelX(x) - width / 2, panel.toPixelY(y) - height / 2, width, height);
    g.setColor(fillColor);
    g.fill(ellipse);
    g.setColor(lineColor);
    g.draw(ellipse);
  }
}
