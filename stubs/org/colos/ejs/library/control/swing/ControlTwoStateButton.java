// Stand-in for the EJS runtime library (served by no package registry): a button with two states, shown by textOn/imageOn
// when on and textOff/imageOff when off. A click turns the state over, stores it in the variable if one
// is linked, and runs actionOn when it was on, actionOff when it was off; then the second action.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;
  private String textOn, textOff;
  private Icon imageOn, imageOff;

  @Override
  protected void clicked() {
    state = !state;
    show();
    userChanged("variable", state, state ? "actionOff" : "actionOn");
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      case "imageOn": imageOn = toIcon(value); break;
      case "imageOff": imageOff = toIcon(value); break;
      default: super.apply(property, value); return;
    }
    show();
  }

  private void show() {
    button.setText(state ? textOn : textOff);
    button.setIcon(state ? imageOn : imageOff);
  }
}
