// Stand-in for the EJS run-time panel element.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel with a layout and, for borderType LOWERED_ETCHED, a lowered etched border. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(toLayout(value, panel));
    else if (property.equals("borderType") && value.equals("LOWERED_ETCHED")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }
}
