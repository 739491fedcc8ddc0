/*
 * Checks the two data buttons by clicking them on the Swing thread. Analyze voltage must put the
 * voltage trail's current points into the Data Tool table. Clear data must cut every plot trail
 * down to the present point without moving the magnet.
 */
package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import org.junit.Test;

public class DataTest extends SimulationTestCase {

  private JTable dataTable() {
    // Finds the showing frame titled Data Tool and fails if none is open; its content pane is a
    // scroll pane whose viewport holds the table.
    JFrame tool = (JFrame) Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && "Data Tool".equals(f.getTitle())).findFirst().orElseThrow();
    return (JTable) ((JScrollPane) tool.getContentPane()).getViewport().getView();
  }

  @Test
  public void analyzeVoltageShowsTheVoltagePointsAsTheyAreNow() throws Exception {
    step(400);
    edt(() -> view.buttonAnalyzeData.doClick(0));
    List<double[]> points = view.voltageTrail.getPoints();
    JTable table = dataTable();
    assertEquals(points.size(), table.getRowCount());
    double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
    for (int row = 0; row < table.getRowCount(); row++) {
      // Column 0 must match each point's time exactly; the voltage column is checked only through
      // its lowest and highest values.
      assertEquals(points.get(row)[0], (Double) table.getValueAt(row, 0), 0);
      low = Math.min(low, (Double) table.getValueAt(row, 1));
      high = Math.max(high, (Double) table.getValueAt(row, 1));
    }
    assertEquals(min(points, 1), low, 0);
    assertEquals(max(points, 1), high, 0);
    // 450 steps of 0.0005 s make 0.225 s, short of the roughly 0.335 s an unbraked drop of 0.55 m
    // would take, so the magnet is still falling and every step adds a point.
    step(50);
    edt(() -> view.buttonAnalyzeData.doClick(0));
    // The second click rebuilds the table from the trail, so the table must hold the 50 new points
    // too.
    assertEquals(points.size() + 50, dataTable().getRowCount());
  }

  @Test
  public void clearDataEmptiesTheTrailsAndLeavesTheMagnet() throws Exception {
    step(100);
    double z = model.magnetZ;
    edt(() -> view.buttonClearData.doClick(0));
    assertEquals(z, model.magnetZ, 0);
    var trails = List.of(view.magnetZTrail, view.freeFallZTrail, view.magnetVzTrail, view.freeFallVzTrail, view.voltageTrail);
    for (var trail : trails) { // the earlier points are gone: only where the fall is now, a lone point that draws no line
      assertEquals(1, trail.getPoints().size());
      assertEquals(model.time, trail.getPoints().get(0)[0], 0);
    }
    // One step from the lone point must add exactly one point to every trail.
    step(1);
    for (var trail : trails) assertEquals(2, trail.getPoints().size());
  }
}
