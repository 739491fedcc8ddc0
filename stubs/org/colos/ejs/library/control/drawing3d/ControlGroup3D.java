// Stand-in for the EJS runtime library (served by no package registry): a group that holds its children.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Group;

public class ControlGroup3D extends ControlElement3D {
  public ControlGroup3D() { super(new Group()); }

  @Override
  protected void addChild(ControlElement child) { ((Group) element).addElement((Element) child.getObject()); }
}
