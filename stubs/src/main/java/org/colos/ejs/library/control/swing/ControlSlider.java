// Stand-in for the EJS run-time slider element.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JSliderDouble whose value is bound to a variable: a user's move sets the variable, and a new
 * value of the variable moves the knob.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double minimum = 0, maximum = 1;
  private int ticks = 0;
  private boolean closest = false;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (slider.takeUserValue()) userChanged("variable", slider.getDoubleValue());
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable", "value" -> slider.setDoubleValue(toDouble(value));
      case "format" -> slider.setFormat(value.toString());
      case "minimum" -> minimum = toDouble(value);
      case "maximum" -> maximum = toDouble(value);
      case "ticks" -> ticks = (int) toDouble(value);
      case "closest" -> closest = toBoolean(value);
      default -> {}
    }
    if (property.matches("minimum|maximum|ticks|closest")) slider.setScale(minimum, maximum, ticks, closest);
  }
}
