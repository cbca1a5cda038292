// Stand-in for the Open Source Physics solver type: a fixed-step solver of an ODE.
package org.opensourcephysics.numerics;

/**
 * A solver that advances the state of its ODE in place by steps no longer than its internal step.
 */
public abstract class ODESolverInterpolator {
  protected final ODE ode;
  private double internalStepSize = 0.01;

  protected ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public double getInternalStepSize() { return internalStepSize; }

  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }

  /** Advances the state of the ODE in place by h. */
  public abstract void step(double h);

  /** Returns the rate of the ODE at the given state. */
  protected double[] rate(double[] state) {
    double[] rate = new double[state.length];
    ode.getRate(state, rate);
    return rate;
  }

  /** Returns state + factor*rate as a new array. */
  protected static double[] add(double[] state, double[] rate, double factor) {
    double[] result = new double[state.length];
    for (int i = 0; i < state.length; i++) result[i] = state[i] + factor * rate[i];
    return result;
  }
}
