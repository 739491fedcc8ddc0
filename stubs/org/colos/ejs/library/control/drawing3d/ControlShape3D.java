// Stand-in for the EJS runtime library (served by no package registry): a ball.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementShape;

public class ControlShape3D extends ControlElement3D {
  public ControlShape3D() { super(new ElementShape()); }
}
