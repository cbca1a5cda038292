// Stand-in for the Open Source Physics Euler solver.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** First order Euler method. */
public class Euler extends ODESolverInterpolator {

  public Euler(ODE ode) { super(ode); }

  public void step(double h) {
    double[] state = ode.getState();
    System.arraycopy(add(state, rate(state), h), 0, state, 0, state.length);
  }
}
