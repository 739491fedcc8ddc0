// Stand-in for the EJS runtime library (served by no package registry): a slider over a double range.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private double minimum = 0, maximum = 1;

  public JSliderDouble() { super(0, 1000, 0); }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / getMaximum(); }
  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum())); }
}
