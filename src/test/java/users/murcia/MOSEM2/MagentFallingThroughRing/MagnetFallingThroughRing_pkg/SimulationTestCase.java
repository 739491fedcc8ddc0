package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

import java.awt.Frame;
import java.util.List;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;

/** Starts the program as main does, on the Swing thread, and closes its windows after each test */
abstract class SimulationTestCase {
  protected MagnetFallingThroughRing model;
  protected MagnetFallingThroughRingView view;

  @Before
  public void start() throws Exception {
    // The model is built on the Swing thread, because building it creates the view's Swing
    // components.
    edt(() -> model = new MagnetFallingThroughRing());
    view = model._view;
  }

  @After
  public void close() throws Exception {
    edt(() -> {
      // Pauses first so the timer runs no step while the windows are being disposed.
      model._pause();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  static void edt(Runnable job) throws Exception { SwingUtilities.invokeAndWait(job); }

  /** Clicks the step button n times, or until the magnet lands */
  void step(int n) throws Exception {
    edt(() -> {
      // Stops at landing, so a large n ends with time at the landing time.
      for (int i = 0; i < n && !model.stopMagnet; i++) view.stepButton.doClick(0);
    });
  }

  static double min(List<double[]> points, int column) { return points.stream().mapToDouble(p -> p[column]).min().getAsDouble(); }
  static double max(List<double[]> points, int column) { return points.stream().mapToDouble(p -> p[column]).max().getAsDouble(); }
}
