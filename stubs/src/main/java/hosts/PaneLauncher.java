// Stand-in for a launcher that embeds models: it makes a frame, puts the model's pane in it and
// shows it.
package hosts;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import users.ntnu.fkh.ballsFalling_pkg.ballsFalling;

public class PaneLauncher {

  /** Usage: java -cp JAR hosts.PaneLauncher [model options] */
  public static void main(String[] args) {
    JFrame frame = new JFrame("ballsFalling");
    frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    frame.add(ballsFalling.getModelPane(args, frame));
    frame.pack();
    frame.setVisible(true);
  }
}
