// Stand-in for the Open Source Physics Euler-Richardson solver.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Second order midpoint method: the rate is taken half a step ahead. */
public class EulerRichardson extends ODESolverInterpolator {

  public EulerRichardson(ODE ode) { super(ode); }

  public void step(double h) {
    double[] state = ode.getState();
    double[] mid = add(state, rate(state), h / 2);
    System.arraycopy(add(state, rate(mid), h), 0, state, 0, state.length);
  }
}
