// Stand-in for the EJS run-time link to a Moodle server. The server is not rebuilt: the stand-in
// only keeps the applet parameters that identify the upload, the activity and the user.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public class MoodleConnection {
  private final Map<String, String> parameters = new HashMap<String, String>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) {
      parameters.put(name, applet.getParameter(name));
    }
  }
}
