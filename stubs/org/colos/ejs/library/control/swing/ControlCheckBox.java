// Stand-in for the EJS runtime library (served by no package registry): a check box linked to a boolean variable; a click
// stores the new value, then runs actionon or actionoff, then the second action.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> userChanged("variable", box.isSelected(), box.isSelected() ? "actionon" : "actionoff"));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) box.setSelected(toBoolean(value));
    else if ("text".equals(property)) box.setText(value.toString());
    else super.apply(property, value);
  }
}
