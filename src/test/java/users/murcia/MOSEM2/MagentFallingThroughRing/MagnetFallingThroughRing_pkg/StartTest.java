/*
 * Checks how the program starts and ends. main must open a window holding the expected panels,
 * tabs, buttons, fields and texts. Closing the drawing frame while playing must run onExit, pause
 * the simulation and exit with status 0.
 */
package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import org.junit.Test;

public class StartTest extends SimulationTestCase {

  @Test
  public void mainOpensTheWindowWithItsControls() throws Exception {
    // main builds a second model and window besides the test's own; excluding the test's drawing
    // frame finds main's window.
    MagnetFallingThroughRing.main(new String[0]);
    Frame window = Arrays.stream(Frame.getFrames())
        .filter(f -> f.isShowing() && f != view.drawingFrame && "Magnet falling through ring".equals(f.getTitle()))
        .findFirst().orElseThrow();
    List<String> found = new ArrayList<>();
    edt(() -> collect(window, found));
    for (String expected : new String[] {"DrawingPanel3D", "Position", "Velocity", "Voltage", "Cool ring", "North is Up", "Ring \u03c1=",
        "1.7 E-8", " Ring \u03a6=", "0.03", "Analyze voltage", "Clear data", "Zoom:", "JSliderDouble", "Bottom view", "Show free falling ball"}) {
      assertTrue(expected + " in " + found, found.contains(expected));
    }
    assertEquals(3, Collections.frequency(found, "PlottingPanel2D"));
    assertEquals("the play, reset and step buttons beside the four others", 7, Collections.frequency(found, "JButton"));
  }

  /**
   * Walks the component tree depth first, recording each class's simple name, any button, label or
   * field text, and the tab titles, so the checks need not know the layout.
   */
  private static void collect(Component c, List<String> found) {
    found.add(c.getClass().getSimpleName());
    if (c instanceof AbstractButton) found.add(((AbstractButton) c).getText());
    if (c instanceof JLabel) found.add(((JLabel) c).getText());
    if (c instanceof JTextField) found.add(((JTextField) c).getText());
    if (c instanceof JTabbedPane) for (int i = 0; i < ((JTabbedPane) c).getTabCount(); i++) found.add(((JTabbedPane) c).getTitleAt(i));
    if (c instanceof Container) for (Component child : ((Container) c).getComponents()) collect(child, found);
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    edt(() -> view.playPauseButton.doClick(0));
    assertTrue(model._simulation.isPlaying());
    // Allows every permission but turns System.exit into a SecurityException carrying the status,
    // so the exit can be observed without ending the test run.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission permission) {}
      @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    try {
      JFrame frame = (JFrame) view.drawingFrame;
      // invokeAndWait wraps an exception thrown on the Swing thread in InvocationTargetException,
      // so reaching fail means no exit was attempted.
      edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      fail("the program did not end");
    } catch (InvocationTargetException exit) {
      // The exit must carry status 0.
      assertEquals("exit 0", exit.getCause().getMessage());
    } finally {
      // Removed in finally so other tests run without it.
      System.setSecurityManager(null);
    }
    // onExit pauses the timer before the program exits.
    assertTrue("onExit stops the simulation", model._simulation.isPaused());
  }
}
