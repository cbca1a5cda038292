// Stand-in for the EJS run-time two-state button element.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button bound to a boolean variable: while it is true the button shows imageOn and a click
 * runs actionOn; while false, imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;
  private Icon imageOn = null, imageOff = null;

  protected void clicked() {
    runAction(state ? "actionOn" : "actionOff");
    runAction(SECOND_ACTION);
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable" -> state = toBoolean(value);
      case "imageOn" -> imageOn = ResourceLoader.getIcon(value.toString());
      case "imageOff" -> imageOff = ResourceLoader.getIcon(value.toString());
      default -> super.apply(property, value);
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
