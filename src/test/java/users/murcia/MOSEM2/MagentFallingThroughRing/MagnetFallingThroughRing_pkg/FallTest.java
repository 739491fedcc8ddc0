/*
 * Drives falls through the play, step and reset buttons and checks the run states and the landing.
 * It also checks the physics: the ring brakes the magnet, the voltage changes sign as the magnet
 * passes, the voltage's integral follows the flux, and the heat in the ring matches the mechanical
 * energy lost.
 */
package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

import static org.junit.Assert.*;

import java.util.List;
import javax.swing.ImageIcon;
import org.junit.Test;

public class FallTest extends SimulationTestCase {
  /**
   * Must match the model's private time step dt, since time is compared against multiples of it.
   */
  private static final double DT = 0.0005;

  private String playIcon() { return ((ImageIcon) view.playPauseButton.getIcon()).getDescription(); }

  @Test
  public void playStartsTheFallAndASecondClickPausesIt() throws Exception {
    edt(() -> view.playPauseButton.doClick(0));
    assertTrue(model._simulation.isPlaying());
    assertTrue(playIcon().endsWith("pause.gif"));
    // Lets the timer run some steps so that time has moved before the pause; the later sleep
    // checks that no step runs once paused.
    Thread.sleep(300);
    edt(() -> view.playPauseButton.doClick(0));
    double time = model.time;
    assertTrue(time > 0);
    assertTrue(playIcon().endsWith("play.gif"));
    Thread.sleep(100);
    assertEquals(time, model.time, 0);
  }

  @Test
  public void aPlayedFallLandsTheBallFirstAndPausesWhenTheMagnetLands() throws Exception {
    edt(() -> view.playPauseButton.doClick(0));
    boolean[] landed = new boolean[1];
    // Polls every 50 ms for at most 600 rounds, about 30 s, reading stopMagnet on the Swing
    // thread, where the timer's steps also run.
    for (int i = 0; i < 600 && !landed[0]; i++) {
      Thread.sleep(50);
      edt(() -> landed[0] = model.stopMagnet);
    }
    assertTrue(landed[0]);
    assertTrue(model._simulation.isPaused());
    assertTrue(playIcon().endsWith("play.gif"));
    // With north up, magnetLength is positive, so the magnet's bottom is magnetZ minus half its
    // length and must sit on the floor.
    assertEquals(model.minimum, model.magnetZ - model.magnetLength / 2, 1e-12);
    assertEquals(0, model.magnetVz, 0);
    double ballOnFloor = model.minimum + model.freeFallDiameter / 2;
    // The ball's landing clamps freeFallZ to exactly this height, so the first trail point equal
    // to it gives the ball's landing time.
    double ballLanded = view.freeFallZTrail.getPoints().stream().filter(p -> p[1] == ballOnFloor).findFirst().orElseThrow()[0];
    assertTrue(ballLanded < model.time);
    List<double[]> velocity = view.magnetVzTrail.getPoints();
    boolean slowed = false;
    // Falling velocities are negative, so a value above its predecessor means the speed dropped.
    // The last point is skipped because the landing sets magnetVz to zero, which would pass
    // without any braking.
    for (int i = 1; i < velocity.size() - 1; i++) slowed |= velocity.get(i)[1] > velocity.get(i - 1)[1];
    assertTrue("the magnet slows while it passes the ring", slowed);
    List<double[]> voltage = view.voltageTrail.getPoints();
    double low = min(voltage, 1), high = max(voltage, 1);
    assertTrue(low < 0 && high > 0);
    // tension is minus dPhi/dd times magnetVz. Above the ring, dPhi/dd is negative for a positive
    // moment and magnetVz is negative, so the voltage is negative. Below the ring, dPhi/dd turns
    // positive, so the low peak must come first.
    double lowAt = voltage.stream().filter(p -> p[1] == low).findFirst().get()[0], highAt = voltage.stream().filter(p -> p[1] == high).findFirst().get()[0];
    assertTrue("north up: negative peak nearing the ring, positive leaving it", lowAt < highAt);
    // Each step adds one point to each trail, so the voltage and position trails have the same
    // length.
    assertEquals(voltage.size(), view.magnetZTrail.getPoints().size());
  }

  @Test
  public void stepMovesOnOneTimeStep() throws Exception {
    double top = model.magnetZ;
    step(1);
    assertEquals(DT, model.time, 1e-15);
    assertTrue(model.magnetZ < top);
    assertTrue(model._simulation.isPaused());
    // The starting point plus the one point added by the step.
    assertEquals(2, view.magnetZTrail.getPoints().size());
    assertEquals(DT, view.freeFallZTrail.getPoints().get(1)[0], 1e-15);
  }

  @Test
  public void resetPutsTheMagnetBackAtTheTopAndEmptiesThePlots() throws Exception {
    double top = model.magnetZ;
    step(20);
    // Reset puts time back to 0 and both bodies back at the top, and leaves each trail with only
    // its starting point.
    edt(() -> view.resetButton.doClick(0));
    assertEquals(0, model.time, 0);
    assertEquals(top, model.magnetZ, 0);
    assertEquals(model.maximum - model.freeFallDiameter / 2, model.freeFallZ, 0);
    for (var trail : List.of(view.magnetZTrail, view.freeFallZTrail, view.magnetVzTrail, view.freeFallVzTrail, view.voltageTrail)) {
      assertEquals(1, trail.getPoints().size());
    }
  }

  /** Faraday: the voltage integrates to the fall of the flux. Lenz: the ring only takes the magnet's energy. */
  @Test
  public void theFallObeysFaradayAndLenz() throws Exception {
    // Mechanical energy is measured from z = 0. The fall starts at rest, so tension and power are
    // zero there, which is why the running voltage and power start at 0 for the trapezoid sums.
    double flux0 = model.aux2, energy0 = model.magnetMass * model.gravity * model.magnetZ, maxFlux = 0;
    double voltageIntegral = 0, heat = 0, voltage = 0, power = 0, loss = 0;
    while (true) {
      step(1);
      // Stops before accounting for the landing step, whose clamped position and zeroed velocity
      // remove energy that no current carried.
      if (model.stopMagnet) break;
      // Trapezoid rule, averaging this step's value with the previous step's.
      voltageIntegral += (voltage + model.tension) / 2 * DT;
      heat += (power + model.tension * model.coilCurrent) / 2 * DT;
      voltage = model.tension;
      power = model.tension * model.coilCurrent;
      maxFlux = Math.max(maxFlux, model.aux2);
      // Faraday: the integral of the voltage must equal the drop of the flux from its start,
      // within 1% of the largest flux seen so far.
      assertEquals(flux0 - model.aux2, voltageIntegral, 0.01 * maxFlux);
      loss = energy0 - model.magnetMass * (model.gravity * model.magnetZ + model.magnetVz * model.magnetVz / 2);
    }
    assertTrue(heat > 0);
    // Lenz: the ring's heat, the integral of voltage times current, must match the mechanical
    // energy lost, within 1%.
    assertEquals(loss, heat, 0.01 * loss);
  }
}
