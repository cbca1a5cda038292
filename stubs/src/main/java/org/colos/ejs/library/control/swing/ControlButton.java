// Stand-in for the EJS run-time button element.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button with a text or an image; a click runs its action, then its second action. */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> clicked());
  }

  public Object getObject() { return button; }

  protected void clicked() {
    runAction("action");
    runAction(SECOND_ACTION);
  }

  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else if (property.equals("image")) button.setIcon(ResourceLoader.getIcon(value.toString()));
  }
}
