// Stand-in for the Open Source Physics library (served by no package registry): a ball.
package org.opensourcephysics.drawing3d;

public class ElementShape extends Element {
  @Override
  void drawAt(DrawingPanel3D panel, double[] center, double[] extent) { panel.ball(center, extent[0], fillColor); }
}
