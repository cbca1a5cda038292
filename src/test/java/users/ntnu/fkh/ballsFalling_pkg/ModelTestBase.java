package users.ntnu.fkh.ballsFalling_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** What the tests share: waiting, running on the event thread, finding windows and components. */
abstract class ModelTestBase {

  @AfterEach
  void closeWindows() {
    for (Window window : Window.getWindows()) window.dispose();
  }

  static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
      assertTrue(System.currentTimeMillis() < end, "timed out waiting for " + what);
    }
  }

  /** Returns the visible frames with the given title. */
  static List<Frame> showing(String title) {
    List<Frame> frames = new ArrayList<Frame>();
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && title.equals(frame.getTitle())) frames.add(frame);
    return frames;
  }

  /** Returns the components of the given type inside a container. */
  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }
}
