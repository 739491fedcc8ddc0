// Stand-in for the Open Source Physics library (served by no package registry): a horizontal plane, such as a floor.
// It has one face, the upper one: the camera sees it only from above.
package org.opensourcephysics.drawing3d;

public class ElementPlane extends Element {
  @Override
  void drawAt(DrawingPanel3D panel, double[] c, double[] e) {
    if (!panel.isAbove()) return;
    double x = e[0] / 2, y = e[1] / 2;
    panel.face(new double[][] {{c[0] - x, c[1] - y, c[2]}, {c[0] + x, c[1] - y, c[2]}, {c[0] + x, c[1] + y, c[2]}, {c[0] - x, c[1] + y, c[2]}}, fillColor);
  }
}
