// Stand-in for the Open Source Physics library (served by no package registry): a trail of points in
// segments; each segment keeps its colour, and a new segment is not joined to the last.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail {
  private static class Segment {
    Color color;
    final List<double[]> points = new ArrayList<>();

    Segment(Color color) { this.color = color; }
  }

  private final List<Segment> segments = new ArrayList<>(List.of(new Segment(Color.BLACK)));
  private boolean visible = true, noRepeat;
  PlottingPanel2D panel;

  private Segment last() { return segments.get(segments.size() - 1); }

  /** Adds a point to the current segment; with noRepeat, a point equal to the last one is skipped */
  public void addPoint(double x, double y) {
    List<double[]> points = last().points;
    if (noRepeat && !points.isEmpty() && points.get(points.size() - 1)[0] == x && points.get(points.size() - 1)[1] == y) return;
    points.add(new double[] {x, y});
  }

  public void newSegment() {
    if (!last().points.isEmpty()) segments.add(new Segment(last().color));
  }

  public void clear() {
    Color color = last().color;
    segments.clear();
    segments.add(new Segment(color));
  }

  /** Sets the colour of the current segment */
  public void setLineColor(Color color) { last().color = color; }
  public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
  public PlottingPanel2D getPanel() { return panel; }

  /** All the points, segment after segment */
  public List<double[]> getPoints() {
    List<double[]> all = new ArrayList<>();
    for (Segment segment : segments) all.addAll(segment.points);
    return all;
  }

  void draw(Graphics2D g, PlottingPanel2D panel) {
    for (Segment segment : segments) {
      Path2D.Double path = new Path2D.Double();
      for (double[] p : segment.points) {
        if (path.getCurrentPoint() == null) path.moveTo(panel.toPixelX(p[0]), panel.toPixelY(p[1]));
        else path.lineTo(panel.toPixelX(p[0]), panel.toPixelY(p[1]));
      }
      g.setColor(segment.color);
      g.draw(path);
    }
  }
}
