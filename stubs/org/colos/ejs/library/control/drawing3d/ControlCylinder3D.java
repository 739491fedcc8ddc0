// Stand-in for the EJS runtime library (served by no package registry): a cylinder, with closedTop and closedBottom.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementCylinder;

public class ControlCylinder3D extends ControlElement3D {
  public ControlCylinder3D() { super(new ElementCylinder()); }

  @Override
  protected void apply(String property, Object value) {
    if ("closedTop".equals(property)) ((ElementCylinder) element).setClosedTop(toBoolean(value));
    else if ("closedBottom".equals(property)) ((ElementCylinder) element).setClosedBottom(toBoolean(value));
    else super.apply(property, value);
  }
}
