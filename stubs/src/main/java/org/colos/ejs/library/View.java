// Stand-in for the EJS run-time view interface: what the simulation and the model ask of a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {

  /** Copies the value a user gave the variable into the model. */
  void read(String variable);

  /** Keeps the model's value of the variable off its elements until it is read. */
  void blockVariable(String variable);

  /** Copies the model's variables to the view. */
  void propagateValues();

  void reset();

  void initialize();

  void update();

  Component getComponent(String name);

  ControlElement getConfigurableElement(String name);
}
