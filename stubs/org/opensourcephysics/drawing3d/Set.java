// Stand-in for the Open Source Physics library (served by no package registry): a set of balls, one at each row (x, y, z) of its positions, all of its size and colour.
package org.opensourcephysics.drawing3d;

public class Set extends Element {
  private double[][] positions = new double[0][];

  public void setPositions(double[][] positions) { this.positions = positions; }
  public double[][] getPositions() { return positions; }

  @Override
  void drawAt(DrawingPanel3D panel, double[] center, double[] extent) {
    for (double[] p : positions) panel.ball(new double[] {center[0] + p[0], center[1] + p[1], center[2] + p[2]}, extent[0], fillColor);
  }
}
