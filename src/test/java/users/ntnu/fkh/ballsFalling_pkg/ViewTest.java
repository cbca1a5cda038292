/*
 * Checks that the view's elements follow the model's variables after each update and that the
 * traces keep a bounded history. It also checks that sliders and blocked variables pass values
 * between the view and the model. step() stands in for the simulation's timer, so each model step
 * is followed by one view update and adds one trace point.
 */
package users.ntnu.fkh.ballsFalling_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;

/** The view: the drawing follows the model, and the m and M sliders. */
class ViewTest extends ModelTestBase {

  private static String label(JSliderDouble slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  private static void step(ballsFalling model, int steps) {
    for (int i = 0; i < steps; i++) {
      model._stepModel();
      model._simulation.updateAfterModelAction();
    }
  }

  @Test
  void drawingFollowsTheModel() {
    ballsFalling model = new ballsFalling();
    ballsFallingView view = model._view;
    step(model, 20);
    assertEquals(model.x, view.shape.x);
    assertEquals(model.y, view.shape.y);
    // The drawn size of each shape grows with the square root of its mass.
    assertEquals(model.size * Math.sqrt(model.m), view.shape.sizeX, 1e-12);
    assertEquals(model.y2, view.shape2D.y);
    assertEquals(model.size * Math.sqrt(model.M), view.shape2D.sizeY, 1e-12);
    assertEquals(model.x - model.x0, view.segment.sizeX);
    assertEquals(model.y2 - model.y0, view.segment2.sizeY);
    assertEquals(model._method_for_arrow_sizeY(), view.arrow.sizeY);
    assertEquals(model.vr, view.arrow2.sizeY);
    assertEquals(Color.RED, view.arrow2.fillColor);
    assertEquals(new Color(200, 220, 208), view.trace.lineColor);
    assertEquals(Color.LIGHT_GRAY, view.trace2.lineColor);
    // The trace holds the start point plus one point per step: 1 + 20 = 21.
    assertEquals(21, view.trace.getNumberOfPoints());
    // A panel 200 pixels high for 20 units gives 10 pixels per unit, and the square setting makes
    // the x scale match although the panel is 400 wide.
    view.drawingPanel.setSize(400, 200);
    assertEquals(10, view.drawingPanel.scale(true), 1e-12, "square: 200 pixels for 20 units on both axes");
    assertEquals(10, view.drawingPanel.scale(false), 1e-12);
  }

  @Test
  void tracesKeepTheNewestPointsAndSkipRepeats() {
    ballsFalling model = new ballsFalling();
    // An update with nothing moved adds no repeat point, so the trace stays at 1.
    model._simulation.updateAfterModelAction();
    assertEquals(1, model._view.trace.getNumberOfPoints());
    // 310 steps would give 311 points, but each trace keeps only the newest 300.
    step(model, 310);
    assertEquals(300, model._view.trace.getNumberOfPoints());
    assertEquals(300, model._view.trace2.getNumberOfPoints());
  }

  @Test
  void slidersChangeTheMassesAndFollowThem() throws Exception {
    ballsFalling model = new ballsFalling();
    JSliderDouble slider = model._view.sliderm;
    // The raw slider position is set off a mark, and m must snap to 3, with the title and the
    // drawn size following.
    onEdt(() -> slider.setValue(slider.getMaximum() * 2 / 9 + 7));
    assertEquals(3, model.m, 1e-12, "snapped to the nearest mark");
    assertEquals("m=3.00", label(slider));
    assertEquals(model.size * Math.sqrt(3), model._view.shape.sizeX, 1e-12);
    // Reset puts the slider back to position 0 and the title back to m=1.00.
    model._reset();
    assertEquals("m=1.00", label(slider));
    assertEquals(0, slider.getValue());
  }

  @Test
  void blockedVariableKeepsItsElementUntilRead() {
    ballsFalling model = new ballsFalling();
    // While M is blocked, propagateValues does not reach the slider, which keeps showing M=9.00.
    model._view.blockVariable("M");
    model.M = 15;
    model._view.propagateValues();
    assertEquals("M=9.00", label(model._view.sliderm2));
    // read copies the slider's value back into M, replacing the 15, and lifts the block, so the
    // next propagate shows 15.
    model._view.read("M");
    assertEquals(8.99976, model.M, 1e-9);
    model.M = 15;
    model._view.propagateValues();
    assertEquals("M=15.00", label(model._view.sliderm2));
  }
}
