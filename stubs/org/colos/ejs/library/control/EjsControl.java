// Stand-in for the EJS runtime library (served by no package registry): the base of a view, holding
// the table of variable values, the named targets and elements, and the listeners to variable changes.
package org.colos.ejs.library.control;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.value.Value;

public abstract class EjsControl {
  private final Map<String, Value> values = new HashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();

  public EjsControl(Simulation simulation, String replaceName, java.awt.Frame replaceOwnerFrame) {}

  /** Copies the model's variables into the table */
  public abstract void propagateValues();
  /** Copies a variable from the table into the model */
  public abstract void read(String name);

  public void setValue(String name, Object value) { values.put(name, new Value(value)); }
  public Value getValue(String name) { return values.get(name); }
  public double getDouble(String name) { return ((Number) values.get(name).getObject()).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name).getObject()).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name).getObject(); }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(method);
  }

  /** A user's change: stores the value and runs the variable's listeners */
  public void variableChanged(String variable, Object value) {
    setValue(variable, value);
    for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
  }

  public void apply(String variable) { read(variable); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() { for (ControlElement element : elements.values()) element.reset(); }
  public void initialize() { for (ControlElement element : elements.values()) element.initialize(); }
  public void clearData() { for (ControlElement element : elements.values()) element.clearData(); }

  public void setUpdateSimulation(boolean update) {}
  public void setUserCodebase(java.net.URL codebase) {}
  public void addElementsMenuEntries() {}

  /**
   * Calls a method string: [target.]method() or [target.]method("literal"). Without a target,
   * the method is looked up on this control, then on each target.
   */
  public Object invoke(String method) {
    int open = method.indexOf('('), dot = method.lastIndexOf('.', open);
    String name = method.substring(dot + 1, open).trim();
    String argument = method.substring(open + 1, method.lastIndexOf(')')).trim();
    List<Object> candidates = new ArrayList<>();
    if (dot >= 0) candidates.add(targets.get(method.substring(0, dot).trim()));
    else {
      candidates.add(this);
      candidates.addAll(targets.values());
    }
    for (Object target : candidates) {
      try {
        if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
        return target.getClass().getMethod(name, String.class).invoke(target, argument.substring(1, argument.length() - 1));
      } catch (NoSuchMethodException notHere) { // look on the next target
      } catch (InvocationTargetException exc) {
        if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
        throw new IllegalStateException(exc.getCause());
      } catch (IllegalAccessException exc) {
        throw new IllegalStateException(exc);
      }
    }
    throw new IllegalArgumentException("No method for " + method);
  }
}
