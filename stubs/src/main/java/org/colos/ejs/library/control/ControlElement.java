// Stand-in for the EJS run-time base of the view's elements.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * An element of a view. A property's value is either the name of a view variable (bound both
 * ways), %target.method()% (evaluated on each update), a method call for an action, or a literal.
 */
public abstract class ControlElement {
  protected static final String SECOND_ACTION = "_ejs_SecondAction_";
  private EjsControl control = null;
  private String position = null;
  private final Map<String, String> variables = new HashMap<String, String>();
  private final Map<String, String> expressions = new HashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();

  /** Returns the Swing component or drawing element of this element. */
  public abstract Object getObject();

  /** Shows a property's value: a String literal, or the value of a variable or expression. */
  protected abstract void apply(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (property.startsWith("action") || property.equals(SECOND_ACTION)) actions.put(property, value);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      apply(property, control.invoke(expressions.get(property)));
    }
    else if (control.hasVariable(value)) {
      variables.put(property, value);
      apply(property, control.getVariable(value));
    }
    else apply(property, value);
    return this;
  }

  /** Called when the element is added to its control; replaced marks the frame shown as a panel. */
  protected void addedTo(EjsControl control, boolean replaced) { this.control = control; }

  /** Adds a child's component to this container, at the child's border-layout position if any. */
  protected void addChild(ControlElement child) {
    ((Container) getObject()).add((Component) child.getObject(), child.position);
  }

  protected void initialize() {}

  protected void reset() {}

  /** Called on each update of the view, after the variables and expressions. */
  protected void update() {}

  void variableChanged(String variable, Object value) {
    for (Map.Entry<String, String> entry : variables.entrySet()) {
      if (entry.getValue().equals(variable)) apply(entry.getKey(), value);
    }
  }

  void evaluate() {
    for (Map.Entry<String, String> entry : expressions.entrySet()) apply(entry.getKey(), control.invoke(entry.getValue()));
  }

  /** Reports a user's change of the value a property shows to the variable bound to it. */
  protected void userChanged(String property, Object value) {
    String variable = variables.get(property);
    if (variable != null) control.variableEdited(variable, value, this);
  }

  /** Runs the method call given for an action property, if any. */
  protected void runAction(String property) {
    String call = actions.get(property);
    if (call != null) control.invoke(call);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** Parses comma-separated whole numbers such as "536,470". */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** Parses "r,g,b" or the name of a java.awt.Color constant in any case, such as LIGHTGRAY. */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.indexOf(',') > 0) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    for (Field field : Color.class.getFields()) {
      try {
        if (field.getName().replace("_", "").equalsIgnoreCase(text)) return (Color) field.get(null);
      } catch (IllegalAccessException exc) {
        break;
      }
    }
    throw new IllegalArgumentException("Not a colour: " + text);
  }

  /** Parses "border", "GRID:rows,cols,hgap,vgap" or "HBOX" into a layout for the container. */
  protected static LayoutManager toLayout(Object value, Container container) {
    String text = value.toString().trim();
    if (text.startsWith("GRID:")) {
      int[] grid = toInts(text.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    if (text.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    return new BorderLayout();
  }

  /** Moves a location "x,y" onto the default screen, when there is such a screen. */
  protected static Point onDefaultScreen(Object value) {
    int[] location = toInts(value);
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (EjsControl.defaultScreen < 0 || EjsControl.defaultScreen >= screens.length) return new Point(location[0], location[1]);
    Point origin = screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds().getLocation();
    return new Point(origin.x + location[0], origin.y + location[1]);
  }

  /** Runs a method call such as "_model.method()" or "method()" on the control's targets. */
  protected Object call(String call) { return control.invoke(call); }
}
