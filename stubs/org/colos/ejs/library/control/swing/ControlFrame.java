// Stand-in for the EJS runtime library (served by no package registry): a top-level window.
// It is shown at reset when its "visible" is true; with "exit", closing it runs onExit and ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, exit, centered;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.setLayout(ControlPanel.toLayout(value.toString())); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "location": centered = "center".equals(value); break;
      case "visible": visible = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      default: break;
    }
  }

  @Override
  public void reset() {
    if (!visible || frame.isVisible()) return;
    if (centered) frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }
}
