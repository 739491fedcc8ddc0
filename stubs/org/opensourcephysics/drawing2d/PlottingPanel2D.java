// Stand-in for the Open Source Physics library (served by no package registry): a plotting panel with a
// title, axis titles, and axes that autoscale to the visible trails' points, with a few tick labels.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 70, RIGHT = 15, TOP = 25, BOTTOM = 40, TICKS = 4;
  private final List<ElementTrail> trails = new ArrayList<>();
  private String title = "", titleX = "", titleY = "";
  private double minX, maxX, minY, maxY;

  public PlottingPanel2D() { setBackground(Color.WHITE); }

  public void setTitle(String title) { this.title = title; }
  public void setTitleX(String titleX) { this.titleX = titleX; }
  public void setTitleY(String titleY) { this.titleY = titleY; }
  public String getTitleX() { return titleX; }
  public String getTitleY() { return titleY; }

  public void addTrail(ElementTrail trail) {
    trail.panel = this;
    trails.add(trail);
  }

  double toPixelX(double x) { return LEFT + (x - minX) / (maxX - minX) * (getWidth() - LEFT - RIGHT); }
  double toPixelY(double y) { return getHeight() - BOTTOM - (y - minY) / (maxY - minY) * (getHeight() - TOP - BOTTOM); }

  /**
   * The axes are refitted to the visible points on every paint, with no margin, whereas the
   * library panel can also keep ranges set by hand.
   */
  private void autoscale() {
    minX = minY = Double.POSITIVE_INFINITY;
    maxX = maxY = Double.NEGATIVE_INFINITY;
    for (ElementTrail trail : trails) {
      if (!trail.isVisible()) continue;
      for (double[] p : trail.getPoints()) {
        minX = Math.min(minX, p[0]);
        maxX = Math.max(maxX, p[0]);
        minY = Math.min(minY, p[1]);
        maxY = Math.max(maxY, p[1]);
      }
    }
    if (minX > maxX) { minX = minY = 0; maxX = maxY = 1; }
    if (maxX == minX) maxX = minX + 1;
    if (maxY == minY) { minY -= 1; maxY += 1; }
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    autoscale();
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    g.setColor(Color.BLACK);
    g.drawRect(LEFT, TOP, width, height);
    g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, TOP - 8);
    g.drawString(titleX, LEFT + (width - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 6);
    // The five labels sit at fixed quarters of the range, so 0 to 2 is marked at 0, 0.5, 1, 1.5
    // and 2, instead of at the rounded steps the library axes pick.
    for (int i = 0; i <= TICKS; i++) {
      double x = minX + (maxX - minX) * i / TICKS, y = minY + (maxY - minY) * i / TICKS;
      String labelX = String.format("%.3g", x), labelY = String.format("%.3g", y);
      g.drawString(labelX, (int) toPixelX(x) - g.getFontMetrics().stringWidth(labelX) / 2, getHeight() - BOTTOM + 15);
      g.drawString(labelY, LEFT - 4 - g.getFontMetrics().stringWidth(labelY), (int) toPixelY(y) + 4);
    }
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(TOP + (height + g.getFontMetrics().stringWidth(titleY)) / 2), 12);
    rotated.dispose();
    g.clipRect(LEFT, TOP, width + 1, height + 1);
    for (ElementTrail trail : trails) {
      if (trail.isVisible()) trail.draw(g, this);
    }
  }
}
