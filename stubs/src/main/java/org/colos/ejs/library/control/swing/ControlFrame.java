// Stand-in for the EJS run-time frame element.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame, or a panel when the view replaces it. Closing a frame whose exit is true ends the
 * program, or only the simulation in launcher mode.
 */
public class ControlFrame extends ControlWindow {
  private boolean exit = false;

  protected void addedTo(EjsControl control, boolean replaced) {
    super.addedTo(control, replaced);
    if (replaced) return;
    JFrame frame = new JFrame();
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (!exit) window.setVisible(false);
        else if (OSPRuntime.isLauncherMode()) call("onExit()");
        else System.exit(0);
      }
    });
    window = frame;
  }

  // waitForReset is not needed: the stand-in builds the view before the first reset.
  protected void apply(String property, Object value) {
    switch (property) {
      case "title" -> { if (window != null) ((JFrame) window).setTitle(value.toString()); }
      case "size" -> {
        int[] size = toInts(value);
        if (window != null) window.setSize(size[0], size[1]);
        else content.setPreferredSize(new Dimension(size[0], size[1]));
      }
      case "location" -> { if (window != null) window.setLocation(onDefaultScreen(value)); }
      case "layout" -> content.setLayout(toLayout(value, content));
      case "visible" -> show(toBoolean(value));
      case "background" -> content.setBackground(toColor(value));
      case "exit" -> exit = toBoolean(value);
      default -> {}
    }
  }
}
