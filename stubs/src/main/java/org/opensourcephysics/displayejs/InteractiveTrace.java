// Stand-in for the Open Source Physics trace: the points a moving point leaves behind.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayDeque;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Keeps the newest maxPoints points (all when 0), skips a point equal to the last one when
 * noRepeat is set, and draws them in the line colour, joined when connected.
 */
public class InteractiveTrace extends Element {
  public int maxPoints = 0;
  public boolean noRepeat = false;
  public boolean connected = true;
  private final ArrayDeque<double[]> points = new ArrayDeque<double[]>();

  public synchronized void addPoint(double x, double y) {
    double[] last = points.peekLast();
    if (noRepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] { x, y });
    while (maxPoints > 0 && points.size() > maxPoints) points.removeFirst();
  }

  public synchronized void clear() { points.clear(); }

  public synchronized int getNumberOfPoints() { return points.size(); }

  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.toPixelX(point[0]), py = panel.toPixelY(point[1]);
      if (!connected) g.fill(new Ellipse2D.Double(px - 1, py - 1, 3, 3));
      else if (path.getCurrentPoint() == null) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    g.draw(path);
  }
}
