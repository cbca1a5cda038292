// Stand-in for the EJS run-time trace element.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * An InteractiveTrace that takes its point (x, y) on each update of the view, and is emptied by
 * initialize and reset.
 */
public class ControlTrace extends ControlElement2D {
  private final InteractiveTrace trace;

  public ControlTrace() {
    this(new InteractiveTrace());
  }

  private ControlTrace(InteractiveTrace trace) {
    super(trace);
    this.trace = trace;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "maxpoints" -> trace.maxPoints = (int) toDouble(value);
      case "norepeat" -> trace.noRepeat = toBoolean(value);
      case "connected" -> trace.connected = toBoolean(value);
      case "color" -> trace.lineColor = toColor(value);
      default -> super.apply(property, value);
    }
  }

  protected void update() { trace.addPoint(trace.x, trace.y); }

  protected void initialize() { trace.clear(); }

  protected void reset() { trace.clear(); }
}
