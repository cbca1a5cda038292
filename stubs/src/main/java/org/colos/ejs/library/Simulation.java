// Stand-in for the EJS run-time simulation: runs a model and keeps its view up to date.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Plays a model: FPS times a second, stepsPerDisplay steps of the model and then one update of its
 * constraints and of the view. The timer runs on the event dispatch thread, as do the view's
 * controls.
 */
public abstract class Simulation {
  public VideoUtil videoUtil = null;
  public MoodleConnection eMersion = null;
  private Model model = null;
  private View view = null;
  private final Timer timer = new Timer(50, event -> step());
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private boolean ended = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(LocaleItem.DEFAULT_ID);

  // The stand-in reads no library folder or code base and runs the same inside EJS or not.
  public static void setPathToLibrary(String path) {}

  public void setUnderEjs(boolean underEjs) {}

  public void setCodebase(URL codebase) {}

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  /** Sets the frames per second of the run. */
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  /** Sets the model steps taken for each frame. */
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Sets whether a reset starts the run. */
  public void setAutoplay(boolean play) { autoplay = play; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Starts the run, unless the simulation has ended. */
  public void play() {
    if (!ended) timer.start();
  }

  public void pause() { timer.stop(); }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    update();
  }

  private void update() {
    model._updateModel();
    view.update();
  }

  /** Brings the view up to date after a user or the model changed variables. */
  public void updateAfterModelAction() { update(); }

  /** Pauses and puts the model and its view back to their start. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  /** Runs the model's initialization again and empties what the view has drawn so far. */
  public void initialize() {
    model._initializeModel();
    view.initialize();
    update();
  }

  /** Pauses, frees the model and closes the windows of the simulation. */
  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) {
      Component component = view.getComponent(name);
      if (component instanceof Window) ((Window) component).dispose();
    }
  }

  /** Ends the simulation: nothing plays after it. */
  public void setEnded() {
    ended = true;
    pause();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the locale of the simulation (null keeps the current one) and shows the view's texts in it. */
  public void setLocaleItem(LocaleItem item, boolean save) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  /** Sets the texts of the view; the stand-in has no translations beyond those a subclass sets. */
  protected void setViewLocale() {}

  /** The stand-in shows no description pages, so there is no panel to rebuild. */
  public void recreateDescriptionPanel() {}

  /** The program's own options are read by the model before the simulation is made. */
  public void processArguments(String[] args) {}

  /** Returns the stand-in's text for a key, or the key itself. */
  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) {
      return "The solver could not advance the equations. Yes: go on and ignore further errors. No: go on. Cancel: pause.";
    }
    return key;
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Returns the applet that runs the model, or null. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
