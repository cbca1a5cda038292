// Stand-in for the Open Source Physics EJSODE interface: an ODE of a model page with its own solver.
package org.opensourcephysics.numerics;

/**
 * An ODE that keeps its own solver, which the model can replace by class or by shortcut name.
 */
public interface EJSODE extends ODE {

  void initializeSolver();

  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  /** Sets the solver by shortcut name and returns the full class name, or null for an unknown one. */
  String setSolverClass(String className);
}
