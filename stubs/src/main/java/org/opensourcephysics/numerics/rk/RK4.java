// Stand-in for the Open Source Physics fourth order Runge-Kutta solver.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Classical fourth order Runge-Kutta method. */
public class RK4 extends ODESolverInterpolator {

  public RK4(ODE ode) { super(ode); }

  public void step(double h) {
    double[] state = ode.getState();
    double[] k1 = rate(state);
    double[] k2 = rate(add(state, k1, h / 2));
    double[] k3 = rate(add(state, k2, h / 2));
    double[] k4 = rate(add(state, k3, h));
    for (int i = 0; i < state.length; i++) state[i] += h / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
  }
}
