// Stand-in for the EJS run-time shape (here an ellipse) element.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {

  public ControlShape2D() { super(new ElementShape()); }
}
