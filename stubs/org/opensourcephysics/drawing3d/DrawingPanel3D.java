// Stand-in for the Open Source Physics library (served by no package registry): a 3D panel with a plain renderer.
// The box minimumX..maximumZ is centred in the panel, all axes at one scale; the camera looks at its
// centre from the azimuth and altitude (radians), and its distance to the screen scales the picture
// (larger is bigger). The elements' faces and balls are projected and filled back to front by depth,
// with no lighting; the CUBE decoration draws the box edges.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  private record Piece(double depth, Shape shape, Color color) {}

  private final List<Element> elements = new ArrayList<>();
  private final List<Piece> pieces = new ArrayList<>();
  private final double[] box = {-1, 1, -1, 1, -1, 1};
  private double azimuth, altitude, distanceToScreen = 5, scale;
  private boolean cube = true;

  public DrawingPanel3D() { setBackground(Color.WHITE); }

  public void addElement(Element element) { elements.add(element); }
  /** Sets minimumX, maximumX, minimumY, maximumY, minimumZ or maximumZ (index 0 to 5) */
  public void setBox(int index, double value) { box[index] = value; }
  public void setCube(boolean cube) { this.cube = cube; }
  public void setCameraAzimuth(double azimuth) { this.azimuth = azimuth; }
  public void setCameraAltitude(double altitude) { this.altitude = altitude; }
  public void setCameraDistanceToScreen(double distance) { distanceToScreen = distance; }
  public double getCameraAzimuth() { return azimuth; }
  public double getCameraAltitude() { return altitude; }
  public double getCameraDistanceToScreen() { return distanceToScreen; }

  /** Whether the camera looks from above */
  boolean isAbove() { return Math.sin(altitude) > 0; }

  /** Screen x, screen y and depth (larger is nearer the camera) of a point */
  private double[] project(double[] p) {
    double x = p[0] - (box[0] + box[1]) / 2, y = p[1] - (box[2] + box[3]) / 2, z = p[2] - (box[4] + box[5]) / 2;
    double ca = Math.cos(azimuth), sa = Math.sin(azimuth), cb = Math.cos(altitude), sb = Math.sin(altitude);
    double u = -x * sa + y * ca, v = -(x * ca + y * sa) * sb + z * cb;
    return new double[] {getWidth() / 2.0 + scale * u, getHeight() / 2.0 - scale * v, (x * ca + y * sa) * cb + z * sb};
  }

  void face(double[][] points, Color color) {
    Path2D.Double path = new Path2D.Double();
    double depth = 0;
    for (double[] point : points) {
      double[] s = project(point);
      if (path.getCurrentPoint() == null) path.moveTo(s[0], s[1]);
      else path.lineTo(s[0], s[1]);
      depth += s[2] / points.length;
    }
    path.closePath();
    pieces.add(new Piece(depth, path, color));
  }

  void ball(double[] center, double diameter, Color color) {
    double[] s = project(center);
    double r = diameter / 2 * scale;
    pieces.add(new Piece(s[2], new Ellipse2D.Double(s[0] - r, s[1] - r, 2 * r, 2 * r), color));
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double dx = box[1] - box[0], dy = box[3] - box[2], dz = box[5] - box[4];
    scale = Math.min(getWidth(), getHeight()) * distanceToScreen / (4 * Math.sqrt(dx * dx + dy * dy + dz * dz));
    if (cube) {
      g.setColor(Color.GRAY);
      for (int corner = 0; corner < 8; corner++) {
        for (int axis = 0; axis < 3; axis++) {
          if ((corner & (1 << axis)) != 0) continue;
          double[] a = project(corner(corner)), b = project(corner(corner | (1 << axis)));
          g.draw(new Line2D.Double(a[0], a[1], b[0], b[1]));
        }
      }
    }
    pieces.clear();
    for (Element element : elements) element.draw(this, new double[3], new double[] {1, 1, 1});
    pieces.sort(Comparator.comparingDouble(Piece::depth));
    for (Piece piece : pieces) {
      g.setColor(piece.color());
      g.fill(piece.shape());
    }
  }

  private double[] corner(int bits) {
    return new double[] {box[bits & 1], box[2 + (bits >> 1 & 1)], box[4 + (bits >> 2 & 1)]};
  }
}
