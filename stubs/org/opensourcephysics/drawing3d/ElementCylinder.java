// Stand-in for the Open Source Physics library (served by no package registry): a cylinder along z; open at an end
// whose cap is not closed, so an open cylinder shows as a ring.
package org.opensourcephysics.drawing3d;

public class ElementCylinder extends Element {
  private static final int SIDES = 24;
  private boolean closedTop = true, closedBottom = true;

  public void setClosedTop(boolean closed) { closedTop = closed; }
  public void setClosedBottom(boolean closed) { closedBottom = closed; }

  @Override
  void drawAt(DrawingPanel3D panel, double[] c, double[] e) {
    double[][] top = new double[SIDES][], bottom = new double[SIDES][];
    for (int i = 0; i < SIDES; i++) {
      double angle = 2 * Math.PI * i / SIDES, x = c[0] + e[0] / 2 * Math.cos(angle), y = c[1] + e[1] / 2 * Math.sin(angle);
      top[i] = new double[] {x, y, c[2] + e[2] / 2};
      bottom[i] = new double[] {x, y, c[2] - e[2] / 2};
    }
    for (int i = 0; i < SIDES; i++) {
      int j = (i + 1) % SIDES;
      panel.face(new double[][] {bottom[i], bottom[j], top[j], top[i]}, fillColor);
    }
    if (closedTop) panel.face(top, fillColor);
    if (closedBottom) panel.face(bottom, fillColor);
  }
}
