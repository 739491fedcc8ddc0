// Stand-in for the EJS runtime library (served by no package registry): the common part of the 3D view elements:
// x, y, z, sizeX, sizeY, sizeZ, visible and fillColor; other properties are accepted and ignored.
package org.colos.ejs.library.control.drawing3d;

import java.util.List;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

public class ControlElement3D extends ControlElement {
  private static final List<String> POSITION = List.of("x", "y", "z"), SIZE = List.of("sizeX", "sizeY", "sizeZ");
  protected final Element element;

  protected ControlElement3D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    if (POSITION.contains(property)) element.getPosition()[POSITION.indexOf(property)] = toDouble(value);
    else if (SIZE.contains(property)) element.getSize()[SIZE.indexOf(property)] = toDouble(value);
    else if ("visible".equals(property)) element.setVisible(toBoolean(value));
    else if ("fillColor".equals(property)) element.setFillColor(toColor(value));
  }
}
