/*
 * Connects a falling-balls model's public fields to a tree of EJS controls and builds the window
 * that draws and drives it. The constructor links view and model both ways, resets the model,
 * creates every element on the Swing event thread, and then registers one listener per model
 * variable. Values go from model to view in propagateValues, which pushes each field unless
 * blockVariable has cleared its flag. Values go from view to model in read(String), which copies
 * the named value into the model field and sets the flag again. reset restores the fixed element
 * properties, sets every flag back to true, and then hands over to the library reset.
 */
package users.ntnu.fkh.ballsFalling_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * View over a single model instance. Element references are public fields filled by createControl.
 * Model fields are matched by the same short string names in read, propagateValues and
 * blockVariable, so adding a variable means editing all three plus the constructor and reset.
 */
class ballsFallingView extends EjsControl implements View {
/**
 * Simulation that owns this view. It supplies the model and the playing and paused state pushed in
 * propagateValues.
 */
private ballsFallingSimulation _simulation = null;
/**
 * Model whose public fields this view reads and writes directly. It is taken from the simulation
 * in the constructor.
 */
private ballsFalling _model = null;

  // Variable declarations
  public Component drawingFrame;
  /**
   * Element references are assigned in createControl from the objects behind each named control,
   * so they stay null until that method has run.
   */
  public DrawingPanel2D drawingPanel;
  public InteractiveTrace trace;
  public InteractiveTrace trace2;
  public ElementSegment segment;
  public ElementSegment segment2;
  public ElementArrow arrow;
  public ElementArrow arrow2;
  public ElementShape shape2D;
  public ElementShape shape;
  public JPanel panel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JButton buttoninit;
  public JPanel panel2;
  public JSliderDouble sliderm;
  public JSliderDouble sliderm2;

  /**
   * One flag per model variable. When a flag is false, propagateValues skips pushing that model
   * value to the view. blockVariable clears a flag; read(String) and reset set it again.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __x0_canBeChanged__ = true;
  private boolean __y0_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __vr_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __M_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;

  /**
   * Construction order matters. The model is reset before initialize, elements are created before
   * the second update, and simulation updates stay switched off until every element exists.
   */
  public ballsFallingView(ballsFallingSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (ballsFalling) _simulation.getModel();
    // Back-reference so the model can reach this view.
    _model._view = this;
    // Registers the objects that action strings such as "_model._method_for_resetButton_action()"
    // in createControl are resolved against.
    addTarget("_simulation", _simulation);
    addTarget("_model", this._model);
    // Resets the model so its fields hold initial values before initialize and the first update
    // read them.
    _model._resetModel();

    initialize();
    // Simulation updates stay off through the first update and element creation, and are switched
    // back on only after the elements exist.
    setUpdateSimulation(false);
    // If the jnlp.codebase system property is unset, System.getProperty returns null, new
    // URL(null) throws, and the empty catch leaves the codebase untouched.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
    }
    // This update runs before any element exists.
    update();

    // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the element fields are set before the lines below use them.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            ballsFallingView.this.createControl();
          }
        });
      } catch (InvocationTargetException exc) {
        // A failure inside createControl is only printed; construction goes on with whatever
        // elements were made.
        exc.printStackTrace();
      } catch (InterruptedException irq) {
        irq.printStackTrace();
      }
    }

    // Runs after createControl, once every named element exists.
    addElementsMenuEntries();
    // Second update, now with elements in place, so bound properties such as the axis limits and
    // trace points get the model's current values.
    update();
    // Re-enabled only here, so nothing done during construction triggers simulation updates.
    setUpdateSimulation(true);
    // Same type listeners
    addListener("range");
    // Each name registered here is one of the strings matched in read(String), propagateValues and
    // blockVariable.
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("t");
    addListener("dt");
    addListener("size");
    addListener("pi");
    addListener("npt");
    addListener("x0");
    addListener("y0");
    addListener("L");
    addListener("r");
    addListener("vr");
    addListener("c");
    addListener("w");
    addListener("M");
    addListener("m");
    addListener("g");
    addListener("x");
    addListener("y");
    addListener("y2");
  }

  /**
   * No-argument form does nothing. Values from the view reach the model only through read(String).
   */
  public void read() {
  }

  /**
   * Uses separate ifs, not else-if, but the names are distinct, so at most one branch runs. An
   * unknown name changes nothing. For example, moving sliderm to 3.5 leads to read("m"), which
   * sets _model.m to 3.5 and lets propagateValues push m again.
   */
  public void read(String _name) {
    if ("range".equals(_name)) { // Assignment to double
      _model.range = getDouble("range");
      // Re-enables pushing for this variable, undoing any earlier blockVariable("range").
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) { // Assignment to double
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) { // Assignment to double
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) { // Assignment to double
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) { // Assignment to double
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_name)) { // Assignment to double
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) { // Assignment to double
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_name)) { // Assignment to double
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("pi".equals(_name)) { // Assignment to double
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    // npt is the only variable read with getInt. It also feeds maxpoints of both traces.
    if ("npt".equals(_name)) { // Assignment to integer
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("x0".equals(_name)) { // Assignment to double
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if ("y0".equals(_name)) { // Assignment to double
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if ("L".equals(_name)) { // Assignment to double
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if ("r".equals(_name)) { // Assignment to double
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("vr".equals(_name)) { // Assignment to double
      _model.vr = getDouble("vr");
      __vr_canBeChanged__ = true;
    }
    if ("c".equals(_name)) { // Assignment to double
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("w".equals(_name)) { // Assignment to double
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if ("M".equals(_name)) { // Assignment to double
      _model.M = getDouble("M");
      __M_canBeChanged__ = true;
    }
    if ("m".equals(_name)) { // Assignment to double
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("g".equals(_name)) { // Assignment to double
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if ("x".equals(_name)) { // Assignment to double
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) { // Assignment to double
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) { // Assignment to double
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
  }

  /**
   * Called to copy model state into the view. _isPaused drives playPauseButton, and each model
   * field is skipped while its flag is false, so a blocked view value is not overwritten.
   */
  @Override
  public void propagateValues() {
    // These two values come from the simulation, not the model, and are pushed every time because
    // they have no flag.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__range_canBeChanged__) setValue("range", _model.range);
    if (__xmin_canBeChanged__) setValue("xmin", _model.xmin);
    if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
    if (__ymin_canBeChanged__) setValue("ymin", _model.ymin);
    if (__ymax_canBeChanged__) setValue("ymax", _model.ymax);
    if (__t_canBeChanged__) setValue("t", _model.t);
    if (__dt_canBeChanged__) setValue("dt", _model.dt);
    if (__size_canBeChanged__) setValue("size", _model.size);
    if (__pi_canBeChanged__) setValue("pi", _model.pi);
    // Pushed as an int, matching the getInt used in read.
    if (__npt_canBeChanged__) setValue("npt", _model.npt);
    if (__x0_canBeChanged__) setValue("x0", _model.x0);
    if (__y0_canBeChanged__) setValue("y0", _model.y0);
    if (__L_canBeChanged__) setValue("L", _model.L);
    if (__r_canBeChanged__) setValue("r", _model.r);
    if (__vr_canBeChanged__) setValue("vr", _model.vr);
    if (__c_canBeChanged__) setValue("c", _model.c);
    if (__w_canBeChanged__) setValue("w", _model.w);
    if (__M_canBeChanged__) setValue("M", _model.M);
    if (__m_canBeChanged__) setValue("m", _model.m);
    if (__g_canBeChanged__) setValue("g", _model.g);
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__y_canBeChanged__) setValue("y", _model.y);
    if (__y2_canBeChanged__) setValue("y2", _model.y2);
  }

  /**
   * Stops propagateValues from overwriting one variable in the view. An unknown name is ignored.
   * The flag stays false until read(String) with the same name or reset sets it true again.
   */
  public void blockVariable(String _var) {
    if ("range".equals(_var)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_var)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_var)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_var)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_var)) {
      __ymax_canBeChanged__ = false;
    }
    if ("t".equals(_var)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_var)) {
      __dt_canBeChanged__ = false;
    }
    if ("size".equals(_var)) {
      __size_canBeChanged__ = false;
    }
    if ("pi".equals(_var)) {
      __pi_canBeChanged__ = false;
    }
    if ("npt".equals(_var)) {
      __npt_canBeChanged__ = false;
    }
    if ("x0".equals(_var)) {
      __x0_canBeChanged__ = false;
    }
    if ("y0".equals(_var)) {
      __y0_canBeChanged__ = false;
    }
    if ("L".equals(_var)) {
      __L_canBeChanged__ = false;
    }
    if ("r".equals(_var)) {
      __r_canBeChanged__ = false;
    }
    if ("vr".equals(_var)) {
      __vr_canBeChanged__ = false;
    }
    if ("c".equals(_var)) {
      __c_canBeChanged__ = false;
    }
    if ("w".equals(_var)) {
      __w_canBeChanged__ = false;
    }
    if ("M".equals(_var)) {
      __M_canBeChanged__ = false;
    }
    if ("m".equals(_var)) {
      __m_canBeChanged__ = false;
    }
    if ("g".equals(_var)) {
      __g_canBeChanged__ = false;
    }
    if ("x".equals(_var)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_var)) {
      __y_canBeChanged__ = false;
    }
    if ("y2".equals(_var)) {
      __y2_canBeChanged__ = false;
    }
  }

  /**
   * Parents must be added before their children, because each child names its parent by string
   * (drawingFrame before drawingPanel and panel, panel before buttonsPanel and panel2). Property
   * values that are model variable names, such as "xmin" or "npt", bind to those fields. Values
   * wrapped in % call the named model method. Every element gets updateAfterModelAction() as its
   * second action.
   */
  private void createControl() {
    // Invisible 100 by 100 frame with no children and no stored reference.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main window. exit=true ties closing it to ending the program. Its border layout takes
    // drawingPanel in the center and panel in the south.
    drawingFrame = (Component) addElement(new ControlFrame(), "drawingFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("waitForReset", "true").setProperty("title", "Frame").setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "36,22").setProperty("size", "536,470").getObject();
    // Autoscale is off, so the visible region is exactly xmin to xmax by ymin to ymax, and square
    // keeps both axes at the same scale.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "drawingFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("square", "true").getObject();
    // Records the path of the point (x, y), keeping at most npt points. norepeat skips a point
    // equal to the previous one.
    trace = (InteractiveTrace) addElement(new ControlTrace(), "trace").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("maxpoints", "npt").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "200,220,208").getObject();
    // Second path, at horizontal position x0 and height y2, with the same point limit npt.
    trace2 = (InteractiveTrace) addElement(new ControlTrace(), "trace2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "y2").setProperty("maxpoints", "npt").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "LIGHTGRAY").getObject();
    // Segment starting at (x0, y0) whose extent comes from two model methods.
    segment = (ElementSegment) addElement(new ControlSegment2D(), "segment").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "y0").setProperty("sizeX", "%_model._method_for_segment_sizeX()%").setProperty("sizeY", "%_model._method_for_segment_sizeY()%").getObject();
    // sizeX is fixed at 0, so this segment always runs vertically from (x0, y0).
    segment2 = (ElementSegment) addElement(new ControlSegment2D(), "segment2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "y0").setProperty("sizeX", "0").setProperty("sizeY", "%_model._method_for_segment2_sizeY()%").getObject();
    // Arrow anchored on the moving point (x, y), with its components computed by model methods.
    arrow = (ElementArrow) addElement(new ControlArrow2D(), "arrow").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "%_model._method_for_arrow_sizeX()%").setProperty("sizeY", "%_model._method_for_arrow_sizeY()%").setProperty("lineColor", "RED").setProperty("fillColor", "RED").getObject();
    // Vertical arrow at (x0, y2) whose length is vr directly, with no model method involved.
    arrow2 = (ElementArrow) addElement(new ControlArrow2D(), "arrow2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "y2").setProperty("sizeX", "0").setProperty("sizeY", "vr").setProperty("lineColor", "RED").setProperty("fillColor", "RED").getObject();
    // Shape placed at (x0, y2), the same point as trace2 and arrow2.
    shape2D = (ElementShape) addElement(new ControlShape2D(), "shape2D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x0").setProperty("y", "y2").setProperty("sizeX", "%_model._method_for_shape2D_sizeX()%").setProperty("sizeY", "%_model._method_for_shape2D_sizeY()%").getObject();
    // Shape placed at (x, y), the same point as trace and arrow.
    shape = (ElementShape) addElement(new ControlShape2D(), "shape").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "%_model._method_for_shape_sizeX()%").setProperty("sizeY", "%_model._method_for_shape_sizeY()%").getObject();
    // Bottom strip of the window. Its border layout puts buttonsPanel east and panel2 in the
    // center.
    panel = (JPanel) addElement(new ControlPanel(), "panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "drawingFrame").setProperty("layout", "border").getObject();
    // GRID:0,1 stacks the three buttons in one column.
    buttonsPanel = (JPanel) addElement(new ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "panel").setProperty("layout", "GRID:0,1,0,0").setProperty("borderType", "LOWERED_ETCHED").getObject();
    // Bound to _isPaused, which propagateValues refreshes from the simulation. Each state runs a
    // different model method.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable", "_isPaused").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
    resetButton = (JButton) addElement(new ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action", "_model._method_for_resetButton_action()").getObject();
    // Text button whose action calls a model method, unlike the two image buttons above it.
    buttoninit = (JButton) addElement(new ControlButton(), "buttoninit").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("text", "init").setProperty("action", "_model._method_for_buttoninit_action()").getObject();
    panel2 = (JPanel) addElement(new ControlPanel(), "panel2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel").setProperty("layout", "HBOX").getObject();
    // Writes model field m through read("m"), limited to 1.0 to 10.0 with ten ticks.
    sliderm = (JSliderDouble) addElement(new ControlSlider(), "sliderm").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel2").setProperty("variable", "m").setProperty("minimum", "1.0").setProperty("maximum", "10.0").setProperty("format", "m=0.00").setProperty("ticks", "10").setProperty("closest", "true").getObject();
    // Writes model field M, limited to 1.0 to 20.0. It also sets an explicit starting value, which
    // reset applies again.
    sliderm2 = (JSliderDouble) addElement(new ControlSlider(), "sliderm2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel2").setProperty("variable", "M").setProperty("value", "8.999759999999998").setProperty("minimum", "1.0").setProperty("maximum", "20.0").setProperty("format", "M=0.00").setProperty("ticks", "20").setProperty("closest", "true").getObject();
  }

  /**
   * Reapplies only the constant properties set in createControl. Bound properties such as x, y and
   * the axis limits are left to the variables. All flags are set true so the next propagateValues
   * pushes every field, and the library reset runs last.
   */
  @Override
  public void reset() {
    // resets all elements AND variables
    getElement("drawingFrame").setProperty("title", "Frame").setProperty("visible", "true");
    getElement("drawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true");
    getElement("trace").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "200,220,208");
    getElement("trace2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "LIGHTGRAY");
    // Only looks up the element. This one has no constant property to restore.
    getElement("segment");
    getElement("segment2").setProperty("sizeX", "0");
    getElement("arrow").setProperty("lineColor", "RED").setProperty("fillColor", "RED");
    getElement("arrow2").setProperty("sizeX", "0").setProperty("lineColor", "RED").setProperty("fillColor", "RED");
    getElement("shape2D");
    getElement("shape");
    getElement("panel");
    getElement("buttonsPanel").setProperty("borderType", "LOWERED_ETCHED");
    getElement("playPauseButton").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("buttoninit").setProperty("text", "init");
    getElement("panel2");
    getElement("sliderm").setProperty("minimum", "1.0").setProperty("maximum", "10.0").setProperty("format", "m=0.00").setProperty("ticks", "10").setProperty("closest", "true");
    // Puts the slider's literal starting value back, the same number used in createControl.
    getElement("sliderm2").setProperty("value", "8.999759999999998").setProperty("minimum", "1.0").setProperty("maximum", "20.0").setProperty("format", "M=0.00").setProperty("ticks", "20").setProperty("closest", "true");
    // Clears every block made by blockVariable, so all model values are pushed again after the
    // reset.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __vr_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    // Runs after the flags are set, so any value propagation it triggers covers every variable.
    super.reset();
  }
}
