// Stand-in for the EJS runtime library (served by no package registry): a number field. Enter parses the number, stores it in
// the variable and runs the action; text that is not a number is refused: the field is marked and the
// variable keeps its value. An update rewrites the text only when the value differs from the one shown.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import javax.swing.JTextField;
import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color REFUSED = new Color(255, 180, 180);
  private final JTextField field = new JTextField();
  private final Color normal = field.getBackground();
  private DecimalFormat format = new DecimalFormat("0.0##");
  private double shown = Double.NaN;

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      try {
        shown = Double.parseDouble(field.getText().trim());
      } catch (NumberFormatException exc) {
        field.setBackground(REFUSED);
        return;
      }
      field.setBackground(normal);
      userChanged("variable", shown, "action");
    });
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        if (toDouble(value) == shown) return;
        shown = toDouble(value);
        field.setText(format.format(shown));
        field.setBackground(normal);
        break;
      case "format": format = new DecimalFormat(value.toString()); break;
      case "editable": field.setEditable(toBoolean(value)); break;
      case "columns": field.setColumns(Integer.parseInt(value.toString())); break;
      default: super.apply(property, value);
    }
  }
}
