// Stand-in for the Open Source Physics event solver: steps a solver by a fixed step size.
// The model has no events, so event handling and tolerances are not part of the stand-in.
package org.opensourcephysics.numerics;

/**
 * Advances the state of an ODE by a step size in internal steps of the solver, and reports a state
 * that is no longer finite or a step that needs too many internal steps.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize;
  private int maximumInternalSteps = 10000;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() { return solver; }

  /** Returns the last state component, the independent variable. */
  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length - 1];
  }

  public void initialize(double step) {
    stepSize = step;
    solver.setInternalStepSize(step);
    reinitialize();
  }

  public void setStepSize(double step) { stepSize = step; }

  public void setInternalStepSize(double step) { solver.setInternalStepSize(step); }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /**
   * Advances the state by the step size in internal steps no longer than the internal step size.
   * @return the new value of the independent variable
   */
  public double step() {
    errorCode = 0;
    double remaining = Math.abs(stepSize), h = Math.abs(solver.getInternalStepSize());
    for (int steps = 0; remaining > 0 && errorCode == 0; steps++) {
      if (steps == maximumInternalSteps) {
        return fail(2, "The step needs more than " + maximumInternalSteps + " internal steps");
      }
      double advance = Math.min(h, remaining);
      solver.step(Math.signum(stepSize) * advance);
      remaining -= advance;
      checkState();
    }
    return getIndependentVariableValue();
  }

  /** Advances the state by one internal step. */
  public double maxStep() {
    errorCode = 0;
    solver.step(solver.getInternalStepSize());
    checkState();
    return getIndependentVariableValue();
  }

  /** Takes the state as changed from outside; no data of the fixed-step solvers is kept. */
  public void reinitialize() {
    errorCode = 0;
    checkState();
  }

  public void userReinitialize() { reinitialize(); }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  // Tolerances, interpolation, a first-step estimate, exceptions and events: the fixed-step
  // solvers of the stand-in have no use for them.
  public void setTolerances(double absolute, double relative) {}

  public void setBestInterpolation(boolean best) {}

  public void setEstimateFirstStep(boolean estimate) {}

  public void setEnableExceptions(boolean enable) {}

  public void removeAllEvents() {}

  private void checkState() {
    for (double value : solver.ode.getState()) {
      if (!Double.isFinite(value)) {
        fail(1, "The state is no longer finite at " + getIndependentVariableValue());
        return;
      }
    }
  }

  private double fail(int code, String message) {
    errorCode = code;
    errorMessage = message;
    return getIndependentVariableValue();
  }
}
