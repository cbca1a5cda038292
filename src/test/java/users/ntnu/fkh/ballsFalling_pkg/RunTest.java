/*
 * Drives the model's run, mostly through the view's buttons on the event thread and through
 * waitFor polling while the simulation's timer steps the model. It checks play and pause, the
 * model pausing itself, the difference between reset and init, the choice of ODE solver, and the
 * error dialog shown when the solver fails. Dialog buttons are clicked from a second thread so
 * that the test thread stays free while the dialog is up.
 */
package users.ntnu.fkh.ballsFalling_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.Euler;
import org.opensourcephysics.numerics.rk.RK4;

/** The run: play and pause, auto-pause, reset, init, the solver and its error path. */
class RunTest extends ModelTestBase {

  private static boolean showsIcon(JButton button, String name) {
    return ((ImageIcon) button.getIcon()).getDescription().endsWith(name);
  }

  /**
   * Total energy computed from the model's variables: both masses share the radial speed vr, m
   * also turns at angular speed w on radius r, m's height term is −r·sin c and M's term grows with
   * r. It is only compared before and after stepping, so any constant offset cancels.
   */
  private static double energy(ballsFalling b) {
    return (b.m + b.M) * b.vr * b.vr / 2 + b.m * b.r * b.r * b.w * b.w / 2 - b.m * b.g * b.r * Math.sin(b.c) + b.M * b.g * b.r;
  }

  @Test
  void playButtonRunsTheModelAndPausesIt() throws Exception {
    ballsFalling model = new ballsFalling();
    JButton button = model._view.playPauseButton;
    onEdt(button::doClick);
    assertTrue(model._simulation.isPlaying());
    assertTrue(showsIcon(button, "pause.gif"));
    waitFor("time to pass", () -> model.t > 0.1);
    onEdt(button::doClick);
    // t and x are read once after the pause; t must then stay unchanged over 200 ms, and x must
    // have left its start value.
    double t = model.t, x = model.x;
    assertTrue(model._simulation.isPaused());
    assertTrue(showsIcon(button, "play.gif"));
    assertNotEquals(-12, x, 1e-6);
    Thread.sleep(200);
    assertEquals(t, model.t);
  }

  @Test
  void modelPausesItselfPastTheTurnOrWhenMReachesThePivot() throws Exception {
    ballsFalling model = new ballsFalling();
    // c starts just below 2.5π and w = 5 turns it forward, so the angle passes 2.5π within a few
    // steps and the model pauses itself.
    model.c = 2.5 * Math.PI - 0.01;
    model.w = 5;
    model._play();
    waitFor("the auto-pause", () -> model._simulation.isPaused());
    assertTrue(model.c > 2.5 * Math.PI);
    // Played again while still past that angle, the run must pause again.
    model._play();
    waitFor("the auto-pause again", () -> model._simulation.isPaused());
    model._reset();
    // r is placed at L − size/2 with an outward speed, and the run must pause once r passes that
    // point.
    model.r = model.L - model.size / 2;
    model.vr = 1;
    model._play();
    waitFor("the pause at the pivot", () -> model._simulation.isPaused());
    assertTrue(model.r > model.L - model.size / 2);
  }

  @Test
  void resetPutsEveryVariableBackAndInitOnlyTheState() throws Exception {
    ballsFalling model = new ballsFalling();
    model.m = 3;
    model._play();
    waitFor("time to pass", () -> model.t > 0.1);
    // The asserts run inside the same event-thread task as the click, so the timer, which also
    // runs on that thread, cannot step t away from 0 in between.
    onEdt(() -> {
      model._view.buttoninit.doClick();
      assertEquals(0, model.t);
      // init brings the state back to r = 12 but keeps the m = 3 set above.
      assertEquals(12, model.r, 1e-9);
      assertEquals(3, model.m);
    });
    assertTrue(model._simulation.isPlaying(), "init leaves the run playing");
    // Reset pauses, restores the parameters m and M as well, and leaves each trace with a single
    // point.
    onEdt(model._view.resetButton::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(1, model.m);
    assertEquals(8.99976, model.M, 1e-9);
    assertEquals(1, model._view.trace.getNumberOfPoints());
    assertEquals(1, model._view.trace2.getNumberOfPoints());
  }

  @Test
  void solverChoiceChangesTheSteps() {
    ballsFalling euler = new ballsFalling(), rk4 = new ballsFalling();
    // For a known short name, _setSolverClass returns the full class name.
    assertEquals("org.opensourcephysics.numerics.rk.Euler", euler._setSolverClass("Evol Page", "euler"));
    assertTrue(euler._getEventSolver("Evol Page").getSolver() instanceof Euler);
    for (int i = 0; i < 50; i++) {
      euler._stepModel();
      rk4._stepModel();
    }
    // After the same 50 steps both models reach the same t, but Euler and RK4 end at different r.
    assertEquals(rk4.t, euler.t, 1e-9);
    assertNotEquals(rk4.r, euler.r, 1e-6);
    // An unknown solver name gives null, "verlet" must leave RK4 in place, and an unknown page
    // gives a null ODE and a null solver.
    assertNull(rk4._setSolverClass("Evol Page", "no such solver"));
    rk4._setSolverClass("Evol Page", "verlet");
    assertTrue(rk4._getEventSolver("Evol Page").getSolver() instanceof RK4, "a solver the library lacks changes nothing");
    assertNull(rk4._getODE("No Page"));
    assertNull(rk4._setSolverClass("No Page", "rk4"));
  }

  @Test
  void nonFiniteStateShowsTheErrorDialog() throws Exception {
    ballsFalling model = new ballsFalling();
    // r = 0 makes the state non-finite at the first step, which opens the error dialog.
    model.r = 0;
    Thread answer = answering("Cancel");
    model._play();
    answer.join();
    waitFor("Cancel to pause", () -> model._simulation.isPaused());
    // Cancel pauses the run and leaves a non-zero error code on the event solver.
    assertTrue(model._getEventSolver("Evol Page").getErrorCode() != 0);
    onEdt(model._view.resetButton::doClick);
    model.r = 0;
    answer = answering("Yes");
    // Yes is answered for this step, and a further step in its own thread must then finish within
    // 5 seconds, which it could not do if it waited on another dialog.
    model._stepModel();
    answer.join();
    Thread again = new Thread(model::_stepModel);
    again.start();
    again.join(5000);
    assertFalse(again.isAlive(), "after Yes, further errors show no dialog");
  }

  /** Starts a thread that waits for the error dialog and clicks the named button. */
  private static Thread answering(String text) {
    Thread thread = new Thread(() -> answer(text));
    thread.start();
    return thread;
  }

  /** Waits for the error dialog and clicks the named button. */
  private static void answer(String text) {
    try {
      waitFor("the dialog", () -> {
        // Polls every window until some dialog shows.
        for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isShowing()) return true;
        return false;
      });
      for (Window window : Window.getWindows()) {
        if (!(window instanceof JDialog) || !window.isShowing()) continue;
        // The dialog's title must be "Error", and each button with the given text is clicked on
        // the event thread.
        assertEquals("Error", ((JDialog) window).getTitle());
        for (JButton button : find((JDialog) window, JButton.class)) if (text.equals(button.getText())) onEdt(button::doClick);
      }
    } catch (Exception exc) {
      // A Runnable cannot throw checked exceptions, so those from waitFor and onEdt are rethrown
      // unchecked.
      throw new RuntimeException(exc);
    }
  }

  @Test
  void rk4KeepsTheEnergyAndTakesUpChangesFromOutside() {
    ballsFalling model = new ballsFalling();
    double start = energy(model);
    // 100 steps of 0.01 reach t = 1, and the energy must stay within 0.1% of its start.
    for (int i = 0; i < 100; i++) model._stepModel();
    assertEquals(1, model.t, 1e-9);
    assertEquals(start, energy(model), 1e-3 * Math.abs(start));
    // A state set from outside between steps is taken up: with vr = 0, r stays within 0.01 of the
    // new 10 after one step.
    model.r = 10;
    model.vr = 0;
    model._stepModel();
    assertEquals(10, model.r, 0.01);
  }
}
