package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

public class MagnetFallingThroughRing extends org.colos.ejs.library.Model {

  public MagnetFallingThroughRingSimulation _simulation = null;
  public MagnetFallingThroughRingView _view = null;

  public static void main (String[] _args) {
    new MagnetFallingThroughRing();
  }

  public MagnetFallingThroughRing () {
    _simulation = new MagnetFallingThroughRingSimulation(this, null, null, null, true);
  }

  @Override
  public org.colos.ejs.library.Simulation getSimulation () { return _simulation; }

  // Variables (SI units)
  public double maximum; // Top of the box
  public double minimum; // The floor
  public double center; // Centre of the floor
  public double space; // Distance of the ball from the magnet's axis
  public double gravity;
  public double mu0; // Permeability of vacuum
  public double time;
  public double aux1; // dPhi/dd, the derivative of the flux with the magnet's height over the ring
  public double aux2; // Phi, the magnet's flux through the ring
  public boolean stopMagnet; // The magnet has landed
  public double azimuth; // Camera
  public double altitude;
  public double screenAt;
  public boolean cooling; // The ring is cooled in liquid nitrogen
  public boolean north_south; // North is up
  public int lineColor; // Colour of the current fall's curves
  public boolean firstTime; // The current fall has not started
  public double magnetMass;
  public double magnetLength; // Negative when south is up: the magnet is drawn turned over
  public double magnetMu; // Dipole moment, positive when north is up
  public double magnetZ; // Centre of the magnet
  public double magnetVz;
  public double coilSigma; // Conductivity of the ring
  public double coilDiameter;
  public double coilZ;
  public double coilWireSection;
  public double coilResistance;
  public double coilCurrent;
  public double tension; // Voltage induced in the ring
  public double coilResistivity;
  public double freeFallDiameter;
  public double freeFallZ; // Centre of the free-falling ball
  public double freeFallVz;
  public boolean showBall;
  public double electronSize;
  public double rotateElectrons; // Angle of the electrons around the ring
  public int numElectrons;
  public double[][] electrons; // Positions of the electrons

  private static final double dt = 0.0005; // Time step of the evolution

  @Override
  public void _resetModel () {
    maximum = 0.3;
    minimum = -0.3;
    center = 0.0;
    space = 0.1;
    gravity = 9.8;
    mu0 = 4e-7*Math.PI;
    time = 0.0;
    aux1 = 0.0;
    aux2 = 0.0;
    stopMagnet = false;
    azimuth = 0.3;
    altitude = 0.25;
    screenAt = 5.0;
    cooling = false;
    north_south = true;
    lineColor = 0;
    firstTime = true;
    magnetMass = 0.06;
    magnetLength = 0.05;
    magnetMu = 8.0;
    magnetZ = 0.0;
    magnetVz = 0.0;
    coilSigma = 0.0;
    coilDiameter = 0.03;
    coilZ = 0.0;
    coilWireSection = 1e-5;
    coilResistance = 0.0;
    coilCurrent = 0.0;
    tension = 0.0;
    coilResistivity = 1.7e-8;
    freeFallDiameter = 0.02;
    freeFallZ = 0.0;
    freeFallVz = 0.0;
    showBall = true;
    electronSize = 0.004;
    rotateElectrons = 0.0;
    numElectrons = 12;
    electrons = new double[numElectrons][3];
  }

  // Initialization page: a new fall from the top
  @Override
  public void _initialization () {
    // The magnet starts with its top at maximum. Math.abs is needed because magnetLength is
    // negative when south is up; with 0.05 the centre starts at 0.275.
    magnetZ = maximum - Math.abs(magnetLength)/2;
    magnetVz = 0;
    freeFallZ = maximum - freeFallDiameter/2;
    freeFallVz = 0;
    time = 0;
    stopMagnet = false;
    // The ring is one turn of wire: resistance is its length πD over conductivity times section.
    // Defaults give π·0.03·1.7e-8/1e-5 ≈ 1.6e-4 ohm. It is only recomputed here, so a change of
    // resistivity, diameter or section needs an _initialize.
    coilSigma = 1/coilResistivity;
    coilResistance = Math.PI*coilDiameter/(coilSigma*coilWireSection);
    // A new colour only when the previous fall took at least one step, because _evolution clears
    // firstTime.
    if (!firstTime) lineColor++;
    firstTime = true;
  }

  // Evolution page: a fourth-order Runge-Kutta step of the magnet and the ball, then the landings
  @Override
  public void _evolution () {
    // All four rate evaluations start from this copy, so no field may change until k1 to k4 exist.
    double[] state = {magnetZ, magnetVz, freeFallZ, freeFallVz};
    double[] k1 = rates(state), k2 = rates(shift(state, k1, dt/2)), k3 = rates(shift(state, k2, dt/2)), k4 = rates(shift(state, k3, dt));
    magnetZ += dt*(k1[0] + 2*k2[0] + 2*k3[0] + k4[0])/6;
    magnetVz += dt*(k1[1] + 2*k2[1] + 2*k3[1] + k4[1])/6;
    freeFallZ += dt*(k1[2] + 2*k2[2] + 2*k3[2] + k4[2])/6;
    freeFallVz += dt*(k1[3] + 2*k2[3] + 2*k3[3] + k4[3])/6;
    time += dt;
    firstTime = false;
    // This uses the current found by the last _fixedRelations, one step behind the new positions.
    rotateElectrons -= coilCurrent*dt/5; // The electrons move against the current (slowed down to be seen)
    // Once landed, the ball is clamped to rest on the floor on every later step.
    if (freeFallZ - freeFallDiameter/2 <= minimum) {
      freeFallZ = minimum + freeFallDiameter/2;
      freeFallVz = 0;
    }
    // Landing puts the magnet exactly on the floor and pauses. stopMagnet is what callers poll to
    // stop stepping.
    if (magnetZ - Math.abs(magnetLength)/2 <= minimum) {
      magnetZ = minimum + Math.abs(magnetLength)/2;
      magnetVz = 0;
      stopMagnet = true;
      _pause();
    }
  }

  // Fixed relations page: flux, voltage, current and the electrons on the ring
  @Override
  public void _fixedRelations () {
    aux2 = flux(magnetZ - coilZ);
    aux1 = fluxDerivative(magnetZ - coilZ);
    // Faraday: V = -dΦ/dt = -(dΦ/dd)·dd/dt. Because the ring stays still, dd/dt is magnetVz.
    tension = -aux1*magnetVz;
    coilCurrent = tension/coilResistance;
    double a = coilDiameter/2;
    for (int i = 0; i < numElectrons; i++) {
      // The twelve electrons are 30 degrees apart and turn together by rotateElectrons.
      double angle = 2*Math.PI*i/numElectrons + rotateElectrons;
      electrons[i][0] = a*Math.cos(angle);
      electrons[i][1] = a*Math.sin(angle);
      electrons[i][2] = coilZ;
    }
  }

  // Custom page
  /** Flux of the magnet through the ring, for the magnet at height d over the ring */
  public double flux (double d) {
    double a = coilDiameter/2;
    // On-axis dipole flux through a loop of radius a. At d = 0 with the defaults it peaks at
    // μ0·8/0.03 ≈ 3.35e-4 Wb.
    return mu0*magnetMu*a*a/(2*Math.pow(a*a + d*d, 1.5));
  }

  /**
   * The derivative is zero at d = 0 and odd in d, so the voltage changes sign as the magnet passes
   * the ring.
   */
  private double fluxDerivative (double d) {
    double a = coilDiameter/2;
    return -3*mu0*magnetMu*a*a*d/(2*Math.pow(a*a + d*d, 2.5));
  }

  /** Rates of {magnetZ, magnetVz, freeFallZ, freeFallVz}: the ring's current brakes the magnet */
  private double[] rates (double[] state) {
    double dPhi = fluxDerivative(state[0] - coilZ);
    // The braking term -(dΦ/dd)²·v/(R·m) always opposes v and does not depend on the sign of
    // magnetMu, so turning the magnet over keeps its path. The ball feels gravity only.
    return new double[] {state[1], -gravity - dPhi*dPhi*state[1]/(coilResistance*magnetMass), state[3], -gravity};
  }

  /**
   * Returns state + h·rate in a new array, leaving state as it was.
   */
  private static double[] shift (double[] state, double[] rate, double h) {
    double[] result = new double[state.length];
    for (int i = 0; i < state.length; i++) result[i] = state[i] + h*rate[i];
    return result;
  }

  // Actions of the view
  public double _method_for_ballParticle_y () { return space; }
  /**
   * This is the side of a square wire of that section: √1e-5 ≈ 3.2 mm.
   */
  public double _method_for_coilCylinder_sizeZ () { return Math.sqrt(coilWireSection); }
  /**
   * _initialize restarts the fall from the top and recomputes the resistance from the new
   * resistivity.
   */
  public void _method_for_checkBoxCool_actionon () { coilResistivity = 0.2e-8; _initialize(); }
  public void _method_for_checkBoxCool_actionoff () { coilResistivity = 1.7e-8; _initialize(); }
  /**
   * Moment and drawn length change sign together. Math.abs keeps a repeated action from flipping
   * them back.
   */
  public void _method_for_twoStateButtonOrientation_actionOn () { magnetMu = -Math.abs(magnetMu); magnetLength = -Math.abs(magnetLength); _initialize(); }
  public void _method_for_twoStateButtonOrientation_actionOff () { magnetMu = Math.abs(magnetMu); magnetLength = Math.abs(magnetLength); _initialize(); }
  /**
   * Shown in units of 1e-8, so 1.7e-8 reads as 1.7.
   */
  public double _method_for_fieldRho_variable () { return coilResistivity/1e-8; }
  public void _method_for_fieldDiameter_action () { _initialize(); }
  public void _method_for_buttonAnalyzeData_action () { _tools.showDataTool(_view.voltageTrail); }
  public void _method_for_buttonClearData_action () { _view.clearData(); }
  public void _method_for_perpectiveButton_actionOn () { altitude = -1.3; } // Bottom view
  /**
   * Only this action changes screenAt; the bottom view keeps whatever distance was set.
   */
  public void _method_for_perpectiveButton_actionOff () { altitude = 0.0; screenAt = 15.0; } // Close up
  public void _method_for_playPauseButton_actionOn () { _play(); }
  public void _method_for_playPauseButton_actionOff () { _pause(); }
  public void _method_for_resetButton_action () { _reset(); }
  public void _method_for_stepButton_action () { _step(); }

}
