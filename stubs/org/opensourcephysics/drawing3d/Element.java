// Stand-in for the Open Source Physics library (served by no package registry): a 3D element with a position, a size,
// a visibility and a fill colour. Inside a group, position and size are relative to the group's.
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public abstract class Element {
  private final double[] position = new double[3], size = {1, 1, 1};
  private boolean visible = true;
  protected Color fillColor = Color.BLUE;

  /** The live position (x, y, z) */
  public double[] getPosition() { return position; }
  /** The live size (x, y, z) */
  public double[] getSize() { return size; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public void setFillColor(Color color) { fillColor = color; }

  /** Hands the panel what to draw, given the world origin and scale of the enclosing group */
  void draw(DrawingPanel3D panel, double[] origin, double[] scale) {
    if (!visible) return;
    double[] center = new double[3], extent = new double[3];
    for (int i = 0; i < 3; i++) {
      center[i] = origin[i] + position[i] * scale[i];
      extent[i] = size[i] * scale[i];
    }
    drawAt(panel, center, extent);
  }

  /** Draws the element centred at center, with the given world size */
  abstract void drawAt(DrawingPanel3D panel, double[] center, double[] extent);
}
