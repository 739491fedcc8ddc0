// Stand-in for the EJS runtime library (served by no package registry): a trail that adds the point
// (inputX, inputY) on every update; a new fall (initialize) starts a new segment, reset and clearData empty it.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();
  private double x, y;

  @Override
  public Object getObject() { return trail; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "inputX": x = toDouble(value); break;
      case "inputY": y = toDouble(value); break;
      case "visible": trail.setVisible(toBoolean(value)); break;
      case "norepeat": trail.setNoRepeat(toBoolean(value)); break;
      case "lineColor": trail.setLineColor(toColor(value)); break;
      default: break;
    }
  }

  @Override
  public void update() {
    super.update();
    trail.addPoint(x, y);
  }

  @Override
  public void reset() { trail.clear(); }

  @Override
  public void initialize() { trail.newSegment(); }

  @Override
  public void clearData() { trail.clear(); }
}
