// Stand-in for the EJS runtime library (served by no package registry): a 3D drawing panel holding 3D elements;
// it repaints on every update.
package org.colos.ejs.library.control.drawing3d;

import java.util.List;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlElement {
  private static final List<String> BOX = List.of("minimumX", "maximumX", "minimumY", "maximumY", "minimumZ", "maximumZ");
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "cameraAzimuth": panel.setCameraAzimuth(toDouble(value)); break;
      case "cameraAltitude": panel.setCameraAltitude(toDouble(value)); break;
      case "cameraDistanceToScreen": panel.setCameraDistanceToScreen(toDouble(value)); break;
      // Only "CUBE" draws the box edges here; any other decoration, including the axes that the
      // Open Source Physics panel can draw, shows nothing.
      case "decorationType": panel.setCube("CUBE".equals(value)); break;
      default:
        if (BOX.contains(property)) panel.setBox(BOX.indexOf(property), toDouble(value));
        else super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
