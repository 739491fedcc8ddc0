// Stand-in for the EJS runtime library (served by no package registry): a panel with a layout and a border.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(value.toString()));
    else if ("borderType".equals(property) && "LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else super.apply(property, value);
  }

  /** "border", "BORDER:h,v", "GRID:rows,columns,h,v" or "FLOW:align,h,v" */
  static LayoutManager toLayout(String spec) {
    String[] p = spec.split("[:,]");
    // Any layout other than grid or flow, such as the box layouts EJS also accepts, becomes a
    // border layout here, with gaps only when two numbers follow the name.
    switch (p[0].toLowerCase()) {
      case "grid": return new GridLayout(Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]), Integer.parseInt(p[4]));
      case "flow":
        int align = "left".equals(p[1]) ? FlowLayout.LEFT : "right".equals(p[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, Integer.parseInt(p[2]), Integer.parseInt(p[3]));
      default: return p.length > 2 ? new BorderLayout(Integer.parseInt(p[1]), Integer.parseInt(p[2])) : new BorderLayout();
    }
  }
}
