// Stand-in for the Open Source Physics run-time settings: tool flags, look and feel, launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings shared by the whole program.
 */
public class OSPRuntime {
  // The translator, video, data and export tools are not part of the stand-in.
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode = false;

  /**
   * Installs the look and feel whose name (in any case) or class name is given, and sets whether
   * frames and dialogs are decorated by it. An unknown name keeps the current look and feel.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
          return;
        } catch (Exception exc) {
          break;
        }
      }
    }
    System.err.println("Look and feel not available: " + name + ". The current one is kept.");
  }

  /** In launcher mode, closing the main frame ends the simulation instead of the JVM. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
