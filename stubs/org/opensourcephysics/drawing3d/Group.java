// Stand-in for the Open Source Physics library (served by no package registry): a group of elements, placed and sized
// relative to the group: world position = group position + child position x group size.
package org.opensourcephysics.drawing3d;

import java.util.ArrayList;
import java.util.List;

public class Group extends Element {
  private final List<Element> elements = new ArrayList<>();

  public void addElement(Element element) { elements.add(element); }

  @Override
  void drawAt(DrawingPanel3D panel, double[] center, double[] extent) {
    for (Element element : elements) element.draw(panel, center, extent);
  }
}
