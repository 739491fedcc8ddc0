// Stand-in for the EJS runtime library (served by no package registry): a slider linked to a double variable; a move stores the
// new value, then runs the action and the second action. Updates move it without running anything.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean updating;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!updating) userChanged("variable", slider.getDoubleValue(), "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    updating = true;
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      default: super.apply(property, value);
    }
    updating = false;
  }
}
