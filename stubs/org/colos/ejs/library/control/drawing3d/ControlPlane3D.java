// Stand-in for the EJS runtime library (served by no package registry): a plane.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementPlane;

public class ControlPlane3D extends ControlElement3D {
  public ControlPlane3D() { super(new ElementPlane()); }
}
