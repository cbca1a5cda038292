// Stand-in for the EJS run-time control: the elements of a view, the view's variables and the
// targets of its method calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;

/**
 * Keeps a table of the view's variables and hands each value to the properties bound to it. A
 * user's edit of a variable with a listener is reported to the view: blockVariable, then read,
 * then the element's second action.
 */
public abstract class EjsControl {
  static int defaultScreen = -1;
  private final String replaceName;
  private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;

  /**
   * @param replaceName the name of the frame element that is shown as a panel instead, or null
   */
  public EjsControl(Simulation simulation, String replaceName, Frame ownerFrame) {
    this.replaceName = replaceName;
  }

  /** Sets the screen that frames open on, when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public abstract void propagateValues();

  public abstract void read(String variable);

  public abstract void blockVariable(String variable);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.addedTo(this, name.equals(replaceName));
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  /** Returns the Swing component of an element, or null. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    Object object = element == null ? null : element.getObject();
    return object instanceof Component ? (Component) object : null;
  }

  public void setValue(String name, double value) { setVariable(name, value); }

  public void setValue(String name, int value) { setVariable(name, value); }

  public void setValue(String name, boolean value) { setVariable(name, value); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  /** Reports a user's edits of the variable to the view. */
  public void addListener(String name) { listeners.add(name); }

  /** While false, a user's edits are not reported. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are found through the ResourceLoader, so the code base is not needed. */
  public void setUserCodebase(URL codebase) {}

  /** The stand-in has no elements menu. */
  public void addElementsMenuEntries() {}

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  /** Copies the model's values to the elements, evaluates the expressions and redraws. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.evaluate();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  Object getVariable(String name) { return variables.get(name); }

  private void setVariable(String name, Object value) {
    variables.put(name, value);
    for (ControlElement element : elements.values()) element.variableChanged(name, value);
  }

  void variableEdited(String name, Object value, ControlElement source) {
    setVariable(name, value);
    if (!updateSimulation || !listeners.contains(name)) return;
    blockVariable(name);
    read(name);
    source.runAction(ControlElement.SECOND_ACTION);
  }

  Object invoke(String call) {
    String name = call.trim().replaceFirst("\\(\\)$", "");
    int dot = name.lastIndexOf('.');
    Collection<Object> candidates = dot < 0 ? targets.values() : Collections.singleton(targets.get(name.substring(0, dot)));
    for (Object target : candidates) {
      try {
        return target.getClass().getMethod(name.substring(dot + 1)).invoke(target);
      } catch (NoSuchMethodException exc) {
        continue;
      } catch (InvocationTargetException exc) {
        throw new RuntimeException(exc.getCause());
      } catch (IllegalAccessException exc) {
        throw new RuntimeException(exc);
      }
    }
    throw new IllegalArgumentException("No target has the method " + call);
  }
}
