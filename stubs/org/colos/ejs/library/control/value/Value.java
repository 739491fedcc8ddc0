// Stand-in for the EJS runtime library (served by no package registry): a value in a control's table.
package org.colos.ejs.library.control.value;

public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }
  public Object getObject() { return object; }
}
