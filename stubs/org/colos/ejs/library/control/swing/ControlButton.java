// Stand-in for the EJS runtime library (served by no package registry): a button showing a text or an image; a click runs its action, then the second action.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> clicked()); }

  protected void clicked() { userChanged(null, null, "action"); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else if ("image".equals(property)) button.setIcon(toIcon(value));
    else super.apply(property, value);
  }

  /** An image from the class path */
  protected static Icon toIcon(Object path) { return new ImageIcon(ControlButton.class.getResource(path.toString())); }
}
