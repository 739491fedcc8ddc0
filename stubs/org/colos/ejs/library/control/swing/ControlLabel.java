// Stand-in for the EJS runtime library (served by no package registry): a label; $\rho$ and $\Phi$ show as the Greek letters.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString().replace("$\\rho$", "\u03c1").replace("$\\Phi$", "\u03a6"));
    else if ("tooltip".equals(property)) label.setToolTipText(value.toString());
    else super.apply(property, value);
  }
}
