// Stand-in for the EJS run-time applet base class.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * An applet that shows a model's main window inside itself.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** Nothing is needed before the subclass builds its model. */
  public void init() {
  }

  /** Returns the frame the applet sits in, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Puts the content of the model's window (or the panel standing for it) into the applet. */
  public void captureWindow(Model model, String name) {
    Component window = model._getView().getComponent(name);
    Component content = window instanceof RootPaneContainer ? ((RootPaneContainer) window).getContentPane() : window;
    getContentPane().add(content, BorderLayout.CENTER);
    // A window whose content is elsewhere is kept hidden by its control.
    if (window instanceof Window) window.setVisible(false);
    validate();
  }
}
