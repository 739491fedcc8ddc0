// Stand-in for the EJS runtime library (served by no package registry): a tabbed pane whose children are its tabs, titled from "tabTitles".
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import javax.swing.JTabbedPane;
import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane pane = new JTabbedPane();
  private String[] titles = {};

  @Override
  public Object getObject() { return pane; }

  @Override
  protected void apply(String property, Object value) {
    if (!"tabTitles".equals(property)) return;
    titles = value.toString().split(",");
    for (int i = 0; i < pane.getTabCount() && i < titles.length; i++) pane.setTitleAt(i, titles[i]);
  }

  @Override
  protected void addChild(ControlElement child) {
    int index = pane.getTabCount();
    pane.addTab(index < titles.length ? titles[index] : "", (Component) child.getObject());
  }
}
