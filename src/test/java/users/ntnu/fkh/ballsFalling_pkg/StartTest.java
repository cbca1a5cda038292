/*
 * Starts the program the ways a user can: main with no arguments, the look-and-feel options, and
 * launcher mode, where closing the window must end the simulation. The look-and-feel test and the
 * launcher test each change global state. Their finally blocks put that state back so the tests
 * after them are unaffected.
 */
package users.ntnu.fkh.ballsFalling_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Starting the program. */
class StartTest extends ModelTestBase {

  @Test
  void mainOpensOnePausedFrame() throws Exception {
    ballsFalling.main(new String[0]);
    // main shows its frame on another thread, so the test waits for exactly one showing frame
    // titled "Frame" before it checks the bounds.
    waitFor("the frame", () -> showing("Frame").size() == 1);
    Frame frame = showing("Frame").get(0);
    assertEquals(new Rectangle(36, 22, 536, 470), frame.getBounds());
    for (Frame other : Frame.getFrames()) assertTrue(other == frame || !other.isShowing(), "only the main frame shows");
    DrawingPanel2D panel = find(frame, DrawingPanel2D.class).get(0);
    // The panel spans −10 to 10 on both axes and keeps a square aspect.
    assertArrayEquals(new double[] { -10, 10, -10, 10 }, new double[] { panel.minimumX, panel.maximumX, panel.minimumY, panel.maximumY });
    assertTrue(panel.square);
    List<JSliderDouble> sliders = find(frame, JSliderDouble.class);
    // The slider titles show each mass with two decimals.
    assertEquals("m=1.00", ((TitledBorder) sliders.get(0).getBorder()).getTitle());
    assertEquals("M=9.00", ((TitledBorder) sliders.get(1).getBorder()).getTitle());
    List<JButton> buttons = find(frame, JButton.class);
    // The buttons come in this order: play/pause, which shows play because the run starts paused,
    // then reset, then init.
    assertTrue(((ImageIcon) buttons.get(0).getIcon()).getDescription().endsWith("play.gif"), "paused: play shows");
    assertTrue(((ImageIcon) buttons.get(1).getIcon()).getDescription().endsWith("reset.gif"));
    assertEquals("init", buttons.get(2).getText());
  }

  @Test
  void lookAndFeelOptionChangesTheLookUnlessTheNameIsUnknown() throws Exception {
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      // An unknown look-and-feel name leaves the current look in place.
      ballsFalling._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" });
      assertSame(before, UIManager.getLookAndFeel());
      // Nimbus is chosen by its short name, and the decorate option leaves frames without
      // look-and-feel decoration.
      ballsFalling._common_initialization(new String[] { "-_doNotDecorateWindows", "-_lookAndFeel", "nimbus" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // The original look is restored so that the other tests keep it.
      UIManager.setLookAndFeel(before);
    }
  }

  @Test
  void inLauncherModeClosingTheFrameEndsOnlyTheSimulation() throws Exception {
    // Launcher mode is switched on before the initialization and the model are made.
    System.setProperty("org.osp.launcher", "true");
    try {
      ballsFalling._common_initialization(new String[0]);
      ballsFalling model = new ballsFalling(new String[0]);
      Frame frame = (Frame) model._view.getComponent("drawingFrame");
      waitFor("the frame", frame::isShowing);
      // This simulates a user closing the window, after which the frame must be disposed and play
      // must do nothing.
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertFalse(frame.isDisplayable(), "the frame is disposed");
      model._play();
      assertFalse(model._simulation.isPlaying(), "the simulation has ended");
    } finally {
      System.clearProperty("org.osp.launcher");
      // The runtime flag is cleared as well as the property, so later tests run outside launcher
      // mode.
      OSPRuntime.setLauncherMode(false);
    }
  }
}
