// Stand-in for the EJS runtime library (served by no package registry): the base of a model,
// whose actions hand on to its simulation, and the data tool that shows a trail's points.
package org.colos.ejs.library;

import java.util.List;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import org.opensourcephysics.drawing2d.ElementTrail;

public abstract class Model {
  protected final Tools _tools = new Tools();

  public abstract Simulation getSimulation();
  public abstract void _resetModel();
  public abstract void _initialization();
  public abstract void _evolution();
  public abstract void _fixedRelations();

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _step() { getSimulation().step(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  /** Run when the main frame closes: stops the simulation */
  public void _onExit() { _pause(); }

  public static class Tools {
    private final JFrame frame = new JFrame("Data Tool");

    /** Shows the trail's points, as they are now, in a table whose columns are its plot's axes */
    public void showDataTool(ElementTrail trail) {
      List<double[]> points = trail.getPoints();
      Object[][] rows = new Object[points.size()][];
      for (int i = 0; i < rows.length; i++) rows[i] = new Object[] {points.get(i)[0], points.get(i)[1]};
      String[] columns = {trail.getPanel().getTitleX(), trail.getPanel().getTitleY()};
      frame.setContentPane(new JScrollPane(new JTable(rows, columns)));
      frame.setSize(320, 400);
      frame.setVisible(true);
    }
  }
}
