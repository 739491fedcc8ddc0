// Stand-in for the EJS runtime library (served by no package registry): a set of balls placed by "position", a double[n][3].
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.Set;

public class ControlShapeSet3D extends ControlElement3D {
  public ControlShapeSet3D() { super(new Set()); }

  @Override
  protected void apply(String property, Object value) {
    if ("position".equals(property)) ((Set) element).setPositions((double[][]) value);
    else super.apply(property, value);
  }
}
