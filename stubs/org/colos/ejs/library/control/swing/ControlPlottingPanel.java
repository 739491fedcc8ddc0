// Stand-in for the EJS runtime library (served by no package registry): a plotting panel holding trails; it repaints on every update.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if ("title".equals(property)) panel.setTitle(value.toString());
    else if ("titleX".equals(property)) panel.setTitleX(value.toString());
    else if ("titleY".equals(property)) panel.setTitleY(value.toString());
    else super.apply(property, value);
  }

  @Override
  protected void addChild(ControlElement child) { panel.addTrail((ElementTrail) child.getObject()); }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
