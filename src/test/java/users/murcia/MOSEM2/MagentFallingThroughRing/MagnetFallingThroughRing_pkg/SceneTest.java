/*
 * Checks that the 3D scene and camera follow the model's variables. It also checks that the zoom
 * slider, perspective button and show-ball checkbox change both model and view, and that the
 * ring's electrons turn against the current.
 */
package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import org.junit.Test;

public class SceneTest extends SimulationTestCase {

  @Test
  public void theSceneFollowsTheModel() throws Exception {
    step(300);
    assertArrayEquals(new double[] {0, 0, model.magnetZ}, view.magnetGroup.getPosition(), 0);
    // The magnet's drawn height is magnetLength itself, so a negative length draws the magnet
    // turned over.
    assertArrayEquals(new double[] {0.015, 0.015, model.magnetLength}, view.magnetGroup.getSize(), 0);
    // The ball is drawn beside the magnet, space (0.1 m) off its axis.
    assertArrayEquals(new double[] {0, model.space, model.freeFallZ}, view.ballParticle.getPosition(), 0);
    assertEquals(model.freeFallDiameter, view.ballParticle.getSize()[0], 0);
    assertArrayEquals(new double[] {0, 0, model.coilZ}, view.coilCylinder.getPosition(), 0);
    assertEquals(model.coilDiameter, view.coilCylinder.getSize()[1], 0);
    assertEquals(model.minimum, view.floorPlane.getPosition()[2], 0);
    // The red end lies on the side the drawn length points to, so its z times that length is
    // positive.
    assertTrue("red (north) end up", view.redCylinder.getPosition()[2] * view.magnetGroup.getSize()[2] > 0);
    assertEquals(model.azimuth, view.drawingPanel3D.getCameraAzimuth(), 0);
    assertEquals(model.altitude, view.drawingPanel3D.getCameraAltitude(), 0);
    // Paints into an off-screen 200 by 400 image only to show that painting completes without an
    // exception; no pixel is checked.
    BufferedImage image = new BufferedImage(200, 400, BufferedImage.TYPE_INT_RGB);
    edt(() -> view.drawingPanel3D.paint(image.getGraphics()));
  }

  @Test
  public void zoomSliderSetsTheDistanceToScreen() throws Exception {
    edt(() -> view.zoomSlider.setValue(500));
    // Slider value 500 is expected to give the midpoint of 3.5 and 30, that is 16.75.
    assertEquals(3.5 + (30 - 3.5) / 2, model.screenAt, 1e-12);
    assertEquals(model.screenAt, view.drawingPanel3D.getCameraDistanceToScreen(), 0);
  }

  @Test
  public void perspectiveButtonSwitchesBetweenBottomViewAndCloseUp() throws Exception {
    // Two rounds check that the button keeps alternating: the on action sets altitude to -1.3, and
    // the off action sets altitude to 0 and screenAt to 15.
    for (int round = 0; round < 2; round++) {
      edt(() -> view.perpectiveButton.doClick(0));
      assertTrue("from below", view.drawingPanel3D.getCameraAltitude() < -1);
      assertEquals("Close up", view.perpectiveButton.getText());
      edt(() -> view.perpectiveButton.doClick(0));
      assertEquals("level", 0, view.drawingPanel3D.getCameraAltitude(), 0);
      assertTrue("near", view.drawingPanel3D.getCameraDistanceToScreen() > 10);
      assertEquals("Bottom view", view.perpectiveButton.getText());
    }
  }

  @Test
  public void showBallCheckboxHidesAndShowsTheBallAndItsTrails() throws Exception {
    // showBall starts true, so the first click hides the ball and its two trails and the second
    // click shows them.
    for (boolean shown : new boolean[] {false, true}) {
      edt(() -> view.showBallCheckbox.doClick(0));
      assertEquals(shown, model.showBall);
      assertEquals(shown, view.ballParticle.isVisible());
      assertEquals(shown, view.freeFallZTrail.isVisible());
      assertEquals(shown, view.freeFallVzTrail.isVisible());
    }
  }

  @Test
  public void electronsCircleTheRingAgainstTheCurrent() throws Exception {
    step(1);
    // The evolution turns the electrons using the current from before the step. That current is
    // zero while the magnet is at rest, so the first step leaves the angle at 0.
    assertEquals("no current, no motion", 0, model.rotateElectrons, 0);
    // The same array is read again after later steps, so the test expects the view's live
    // positions rather than a copy.
    double[][] electrons = view.electronsParticleSet.getPositions();
    assertEquals(model.numElectrons, electrons.length);
    double before = Math.atan2(electrons[0][1], electrons[0][0]);
    while (model.coilCurrent > -1) step(1);
    assertTrue(model.rotateElectrons > 0);
    step(1);
    // Electrons stay on the ring: at half the diameter, 0.015 m, from the axis, in the ring's
    // plane.
    assertEquals(model.coilDiameter / 2, Math.hypot(electrons[0][0], electrons[0][1]), 1e-12);
    assertEquals(model.coilZ, electrons[0][2], 0);
    // Electron 0 started at angle 0, so a positive rotation must raise its angle.
    assertTrue("turned against the negative current", Math.atan2(electrons[0][1], electrons[0][0]) > before);
  }
}
