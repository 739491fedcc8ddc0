// Stand-in for the EJS runtime library (served by no package registry): a view element. A property's
// value is a %method% expression evaluated on every update, the name of a variable in the control's
// table (the property follows it on every update), or a constant that the element parses.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JComponent;

public abstract class ControlElement {
  private static final Color[] PALETTE = {Color.RED, Color.GREEN.darker(), Color.MAGENTA, Color.ORANGE, Color.CYAN.darker(), Color.BLACK, Color.PINK};
  protected EjsControl control;
  private final Map<String, String> links = new LinkedHashMap<>(), expressions = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position;

  public abstract Object getObject();

  /** Applies a property: a constant's text, or the current value of its variable or expression */
  protected void apply(String property, Object value) {
    if ("size".equals(property) && getObject() instanceof JComponent) ((JComponent) getObject()).setPreferredSize(toDimension(value));
  }

  public ControlElement setProperty(String property, String value) {
    links.remove(property);
    expressions.remove(property);
    if (property.startsWith("action") || property.equals("onExit") || property.equals("_ejs_SecondAction_")) actions.put(property, value);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.equals("position") && getObject() instanceof Component) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("location")) apply(property, value); // a window's place, never a variable such as "center"
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) expressions.put(property, value.substring(1, value.length() - 1));
    else if (control.getValue(value) != null) links.put(property, value);
    else apply(property, value);
    return this;
  }

  /** Re-applies the linked properties and the expressions */
  public void update() {
    links.forEach((property, variable) -> apply(property, control.getValue(variable).getObject()));
    expressions.forEach((property, method) -> apply(property, control.invoke(method)));
  }

  public void reset() {}
  public void initialize() {}
  public void clearData() {}

  /** Adds a child element: to a container at the child's border-layout position */
  protected void addChild(ControlElement child) {
    Container container = (Container) getObject();
    container.add((Component) child.getObject(), child.position);
    container.revalidate();
  }

  protected void runAction(String property) {
    String method = actions.get(property);
    if (method != null) control.invoke(method);
  }

  /** A user's change: stores the value in the linked variable, then runs the action and the second action */
  protected void userChanged(String property, Object value, String action) {
    String variable = links.get(property);
    if (variable != null) control.variableChanged(variable, value);
    runAction(action);
    runAction("_ejs_SecondAction_");
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** A colour: a palette index, "r,g,b[,a]" or a colour name */
  protected static Color toColor(Object value) {
    if (value instanceof Number) return PALETTE[Math.floorMod(((Number) value).intValue(), PALETTE.length)];
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] parts = text.split(",");
      int[] c = new int[4];
      c[3] = 255;
      for (int i = 0; i < parts.length; i++) c[i] = Integer.parseInt(parts[i].trim());
      return new Color(c[0], c[1], c[2], c[3]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        }
      }
    }
    throw new IllegalArgumentException("Unknown colour " + text);
  }
}
