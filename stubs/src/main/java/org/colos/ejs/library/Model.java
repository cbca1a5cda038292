// Stand-in for the EJS run-time model base class.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * A model: its variables and pages, run by its simulation and shown by its view.
 */
public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;
  /** Set by a page to stop the pages after it. */
  protected boolean __shouldBreak = false;

  public Simulation getSimulation() { return _getSimulation(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract int _getPreferredStepsPerDisplay();

  /** Sets the variables to their starting values. */
  public abstract void _resetModel();

  /** Runs the initialization pages. */
  public abstract void _initializeModel();

  /** Runs the evolution pages once. */
  public abstract void _stepModel();

  /** Runs the constraint pages. */
  public abstract void _updateModel();

  public abstract void _freeMemory();
}
