/*
 * Checks the settings controls. The cool-ring checkbox swaps the resistivity and restarts the
 * fall, the orientation button turns the magnet over, and the diameter field sets the ring and
 * rejects text that is not a number.
 */
package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

import static org.junit.Assert.*;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SettingsTest extends SimulationTestCase {

  @Test
  public void coolRingLowersTheResistivityAndItsFallLandsLater() throws Exception {
    double roomResistance = model.coilResistance;
    // Far more steps than a fall needs; step stops at the landing, so time afterwards is the
    // landing time.
    step(100000);
    double roomLanding = model.time;
    int points = view.magnetZTrail.getPoints().size(), color = model.lineColor;
    edt(() -> view.checkBoxCool.doClick(0));
    assertEquals(0.2e-8, model.coilResistivity, 1e-20);
    assertEquals("0.2 E-8", view.fieldRho.getText());
    assertFalse(view.fieldRho.isEditable());
    // Resistance is π·D·ρ/A, so it scales with the resistivity: 0.2/1.7 of the room value. The
    // room value itself is π·0.03·1.7e-8/1e-5, about 1.6e-4 Ω.
    assertEquals(roomResistance * 0.2 / 1.7, model.coilResistance, 1e-12 * roomResistance);
    assertEquals(0, model.time, 0);
    assertFalse(model.stopMagnet);
    // Initialization moves to the next colour only when firstTime is false, that is, when the
    // previous fall took at least one step.
    assertEquals(color + 1, model.lineColor);
    assertEquals("the earlier fall stays on the plot", points + 1, view.magnetZTrail.getPoints().size());
    step(100000);
    // Braking goes as dPhi²·v/(R·m), so the lower resistance brakes harder and the landing comes
    // later.
    assertTrue(model.time > roomLanding);
    edt(() -> view.checkBoxCool.doClick(0));
    assertEquals(1.7e-8, model.coilResistivity, 1e-20);
    assertEquals("1.7 E-8", view.fieldRho.getText());
    assertEquals(roomResistance, model.coilResistance, 1e-12 * roomResistance);
  }

  @Test
  public void orientationTurnsTheMagnetOverAndReversesTheVoltage() throws Exception {
    List<double[]> northUp = new ArrayList<>(), southUp = new ArrayList<>();
    for (List<double[]> fall : List.of(northUp, southUp)) {
      // The click reinitializes, so the south-up fall starts from the same top at time 0.
      if (fall == southUp) edt(() -> view.twoStateButtonOrientation.doClick(0));
      for (int i = 0; i < 500; i++) {
        step(1);
        fall.add(new double[] {model.magnetZ, model.tension});
      }
    }
    assertEquals("South is Up", view.twoStateButtonOrientation.getText());
    assertTrue(model.magnetMu < 0);
    assertTrue("drawn with its red end down", view.magnetGroup.getSize()[2] < 0);
    for (int i = 0; i < 500; i++) {
      // Positions must match exactly because the braking uses dPhi squared and the starting height
      // uses the length's absolute value. The voltage flips sign because dPhi is proportional to
      // the moment.
      assertEquals(northUp.get(i)[0], southUp.get(i)[0], 0);
      assertEquals(-northUp.get(i)[1], southUp.get(i)[1], 0);
    }
    edt(() -> view.twoStateButtonOrientation.doClick(0));
    assertEquals("North is Up", view.twoStateButtonOrientation.getText());
    assertTrue(model.magnetMu > 0 && view.magnetGroup.getSize()[2] > 0);
    assertEquals(0, model.time, 0);
  }

  @Test
  public void diameterFieldSetsTheRingAndRefusesWhatIsNotANumber() throws Exception {
    double resistance = model.coilResistance;
    Color normal = view.fieldDiameter.getBackground();
    step(10);
    edt(() -> {
      // postActionEvent fires the field's action, which reinitializes, so time returns to 0.
      view.fieldDiameter.setText("0.05");
      view.fieldDiameter.postActionEvent();
    });
    assertEquals(0.05, model.coilDiameter, 0);
    // Resistance is proportional to the diameter, so it becomes 0.05/0.03 of the starting value.
    assertEquals(resistance * 0.05 / 0.03, model.coilResistance, 1e-12 * resistance);
    assertEquals(0.05, view.coilCylinder.getSize()[0], 0);
    // The reinitialization's fixed relations move the electrons to the new radius, 0.025 m.
    assertEquals(0.025, Math.hypot(model.electrons[0][0], model.electrons[0][1]), 1e-12);
    assertEquals(0, model.time, 0);
    // Both a word and empty text must leave the diameter unchanged and give the field a different
    // background.
    for (String text : new String[] {"abc", ""}) {
      edt(() -> {
        view.fieldDiameter.setText(text);
        view.fieldDiameter.postActionEvent();
      });
      assertEquals(0.05, model.coilDiameter, 0);
      assertNotEquals(normal, view.fieldDiameter.getBackground());
    }
  }
}
