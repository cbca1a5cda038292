/*
 * Checks the two ways a host embeds the model: as an applet driven through a stub, and as a pane
 * that a launcher puts in its own frame. Each test builds the host's side and then hands the
 * container to assertRunsTheView. That check counts the drawing panel and sliders inside the
 * container and clicks its first button to see the run start. The applet tests also check what the
 * stub's parameters set up, namely the locale and the Moodle link.
 */
package users.ntnu.fkh.ballsFalling_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletStub;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The applet and the embedded pane. */
@SuppressWarnings("removal")
class HostTest extends ModelTestBase {

  /** A host's stub: the working folder as code base and the given name=value parameters. */
  private static AppletStub stub(String... parameters) {
    Map<String, String> map = new HashMap<String, String>();
    // Each parameter is split at '=', with index 0 taken as the name and index 1 as the value; a
    // parameter with no '=' has no index 1 and throws.
    for (String parameter : parameters) map.put(parameter.split("=")[0], parameter.split("=")[1]);
    // A dynamic proxy answers only the stub calls handled below; any other method,
    // getAppletContext among them, returns null.
    return (AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(), new Class<?>[] { AppletStub.class },
        (proxy, method, args) -> switch (method.getName()) {
          case "getParameter" -> map.get(args[0]);
          case "getCodeBase", "getDocumentBase" -> new File(".").toURI().toURL();
          case "isActive" -> true;
          default -> null;
        });
  }

  /** Checks that the container holds the whole view, and that its play button runs the model. */
  private static void assertRunsTheView(Container container) throws Exception {
    // The view must sit inside the given container and not in a separate model frame titled
    // "Frame".
    assertTrue(showing("Frame").isEmpty(), "no separate frame");
    assertEquals(1, find(container, DrawingPanel2D.class).size());
    assertEquals(2, find(container, JSliderDouble.class).size());
    // The first button found is the play/pause button; the tests tell a playing run by its icon
    // description ending in pause.gif.
    JButton play = find(container, JButton.class).get(0);
    // The click goes through invokeAndWait, so the icon has already changed when the next line
    // reads it.
    onEdt(play::doClick);
    assertTrue(((ImageIcon) play.getIcon()).getDescription().endsWith("pause.gif"));
  }

  @Test
  void appletRunsTheModelInItsFrameAndStopEndsIt() throws Exception {
    ballsFallingApplet applet = new ballsFallingApplet();
    // locale=es together with the full set of Moodle parameters must give a Spanish locale item
    // and a MoodleConnection.
    applet.setStub(stub("locale=es", "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es", "username=u"));
    JFrame frame = new JFrame("host");
    frame.add(applet);
    // The frame takes the model's applet size, as the AppletViewer host does.
    frame.setSize(ballsFalling._getEjsAppletDimension());
    applet.init();
    applet.start();
    frame.setVisible(true);
    assertRunsTheView(applet);
    assertTrue(applet._simulation.isPlaying());
    assertSame(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    assertTrue(applet._simulation.eMersion instanceof MoodleConnection);
    // After stop, _play must not restart the run, so the simulation counts as ended and not just
    // paused.
    onEdt(applet::stop);
    applet._model._play();
    assertFalse(applet._simulation.isPlaying(), "stop ends the simulation");
  }

  @Test
  void appletOutsideAFrameTakesTheModelsWindowAndKeepsDefaults() throws Exception {
    ballsFallingApplet applet = new ballsFallingApplet();
    // This stub has an unknown locale and no username, and the test expects the default locale
    // item and no Moodle link.
    applet.setStub(stub("locale=xx_YY", "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es"));
    // With no frame around the applet and no start(), init alone must already put the whole view
    // into the applet.
    applet.init();
    assertRunsTheView(applet);
    assertTrue(applet._simulation.getLocaleItem().isDefaultItem());
    assertNull(applet._simulation.eMersion);
  }

  @Test
  void modelPaneHoldsTheWholeView() throws Exception {
    JFrame frame = new JFrame("launcher");
    // The launcher's frame is passed in, and the returned pane is then added to that same frame.
    JComponent pane = ballsFalling.getModelPane(new String[0], frame);
    frame.add(pane);
    frame.pack();
    frame.setVisible(true);
    assertRunsTheView(pane);
  }
}
