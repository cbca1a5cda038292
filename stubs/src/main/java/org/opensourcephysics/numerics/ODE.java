// Stand-in for the Open Source Physics ODE interface: the system of equations a solver advances.
package org.opensourcephysics.numerics;

/**
 * A system of first order differential equations whose last state component is the independent
 * variable.
 */
public interface ODE {

  /** Returns the state array, which the solvers change in place. */
  double[] getState();

  /** Fills rate with the time derivatives of the given state. */
  void getRate(double[] state, double[] rate);
}
