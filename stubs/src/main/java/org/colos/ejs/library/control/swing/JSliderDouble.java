// Stand-in for the EJS run-time slider over doubles.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A JSlider over doubles from a minimum to a maximum, with marks and its value shown in a format
 * above it. Only a user's moves of the knob are reported as changes of the value.
 */
public class JSliderDouble extends JSlider {
  /** Positions of the underlying integer slider between two marks. */
  private static final int POSITIONS_PER_MARK = 100;
  private double minimum = 0, maximum = 1, value = 0;
  private boolean closest = false;
  private boolean settingValue = false;
  private DecimalFormat format = null;

  /**
   * Sets the range, the number of marks from minimum to maximum (none for fewer than two), and
   * whether a user's value snaps to the nearest mark.
   */
  void setScale(double minimum, double maximum, int ticks, boolean closest) {
    this.minimum = minimum;
    this.maximum = maximum;
    this.closest = closest && ticks > 1;
    settingValue = true;
    setMaximum((ticks > 1 ? ticks - 1 : 10) * POSITIONS_PER_MARK);
    setMajorTickSpacing(POSITIONS_PER_MARK);
    setPaintTicks(ticks > 1);
    setSnapToTicks(this.closest);
    settingValue = false;
    setDoubleValue(value);
  }

  void setFormat(String pattern) {
    format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
    setDoubleValue(value);
  }

  /** Shows a value given by the program, without reporting it as a change. */
  void setDoubleValue(double value) {
    this.value = value;
    settingValue = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    settingValue = false;
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }

  double getDoubleValue() { return value; }

  /** Takes the value of the knob after a move that the program did not make; false for one it made. */
  boolean takeUserValue() {
    if (settingValue) return false;
    double fraction = (double) getValue() / getMaximum();
    double marks = getMaximum() / POSITIONS_PER_MARK;
    value = minimum + (closest ? Math.round(fraction * marks) / marks : fraction) * (maximum - minimum);
    return true;
  }
}
