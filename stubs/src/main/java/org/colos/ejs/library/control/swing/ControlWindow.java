// Stand-in for the EJS run-time base of the view's windows.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window of the view, or the panel that stands for it when the view is embedded. Windows asked
 * to show while windows are kept hidden are shown when that ends.
 */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden = false;
  private static final Set<ControlWindow> waiting = new LinkedHashSet<ControlWindow>();
  /** The window, or null when the element is shown as a panel. */
  protected Window window = null;
  protected final JPanel content = new JPanel(new BorderLayout());

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow control : new ArrayList<ControlWindow>(waiting)) control.show(true);
  }

  public Object getObject() { return window == null ? content : window; }

  /** Shows or hides the window. One whose content was taken elsewhere, as into an applet, stays hidden. */
  protected void show(boolean visible) {
    waiting.remove(this);
    if (window == null) content.setVisible(visible);
    else if (visible && keepHidden) waiting.add(this);
    else if (!visible || SwingUtilities.getWindowAncestor(content) == window) window.setVisible(visible);
  }
}
