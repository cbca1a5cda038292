// Stand-in for the browser or applet viewer that hosts ballsFallingApplet. It does the host's part
// and no more: a stub with the working folder as code base and name=value arguments as parameters,
// the applet in a frame, init() and start(), and stop() when the frame is closed.
package hosts;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import users.ntnu.fkh.ballsFalling_pkg.ballsFalling;
import users.ntnu.fkh.ballsFalling_pkg.ballsFallingApplet;

@SuppressWarnings("removal")
public class AppletViewer implements AppletStub {
  private final Map<String, String> parameters = new HashMap<String, String>();

  /** Usage: java -cp JAR hosts.AppletViewer [name=value ...] */
  public static void main(String[] args) {
    AppletViewer viewer = new AppletViewer();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals > 0) viewer.parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    final ballsFallingApplet applet = new ballsFallingApplet();
    applet.setStub(viewer);
    JFrame frame = new JFrame("ballsFallingApplet");
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { applet.stop(); }
    });
    frame.add(applet);
    frame.setSize(ballsFalling._getEjsAppletDimension());
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return getCodeBase(); }

  public URL getCodeBase() {
    try {
      return new File(System.getProperty("user.dir")).toURI().toURL();
    } catch (MalformedURLException exc) {
      return null;
    }
  }

  public String getParameter(String name) { return parameters.get(name); }

  /** The applet asks no browser services of its context. */
  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) {}
}
