/*
 * Builds the window of a magnet-through-ring simulation and keeps it in step with the model's
 * fields by name. The constructor links view and model, creates every element on the Swing event
 * thread, then registers one listener per model variable. Values move two ways: propagateValues
 * copies model fields into the view's named variables each cycle, and read(String) copies a
 * user-edited value back into the model. A per-variable flag, cleared by blockVariable and set
 * again by read or reset, decides whether propagateValues may overwrite a variable. reset restores
 * the fixed properties of every element and clears all blocks before handing over to the library.
 */
package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/**
 * Acts both as the element registry inherited from EjsControl and as the View the simulation
 * drives, so every binding below goes through string names that must match the model's field names
 * exactly.
 */
class MagnetFallingThroughRingView extends EjsControl implements View {
/** The Simulation object of the model */
  private MagnetFallingThroughRingSimulation _simulation = null;
/** The Model object of the model */
  private MagnetFallingThroughRing _model = null;

/** Public variables for the elements whose reference is needed */
  public java.awt.Component drawingFrame;
  /**
   * These public fields are assigned only inside createControl, by casting what each added element
   * returns; they stay null until that method has run on the event thread.
   */
  public DrawingPanel3D drawingPanel3D;
  public org.opensourcephysics.drawing3d.ElementPlane floorPlane;
  public org.opensourcephysics.drawing3d.ElementShape ballParticle;
  public org.opensourcephysics.drawing3d.ElementCylinder coilCylinder;
  public org.opensourcephysics.drawing3d.Group magnetGroup;
  public org.opensourcephysics.drawing3d.ElementCylinder blueCylinder;
  public org.opensourcephysics.drawing3d.ElementCylinder redCylinder;
  public org.opensourcephysics.drawing3d.ElementCylinder metallicCylinder;
  public org.opensourcephysics.drawing3d.Set electronsParticleSet;
  public javax.swing.JPanel rightPanel;
  public javax.swing.JTabbedPane tabbedPanel;
  public PlottingPanel2D positionPlottingPanel;
  public ElementTrail freeFallZTrail;
  public ElementTrail magnetZTrail;
  public PlottingPanel2D velocityPlottingPanel;
  public ElementTrail freeFallVzTrail;
  public ElementTrail magnetVzTrail;
  public PlottingPanel2D voltagePlottingPanel;
  public ElementTrail voltageTrail;
  public javax.swing.JPanel panelBottom;
  public javax.swing.JPanel panelConfig;
  public javax.swing.JCheckBox checkBoxCool;
  public javax.swing.JButton twoStateButtonOrientation;
  public javax.swing.JPanel panelRingParameters;
  public javax.swing.JLabel labelRho;
  public javax.swing.JTextField fieldRho;
  public javax.swing.JLabel labelDiameter;
  public javax.swing.JTextField fieldDiameter;
  public javax.swing.JPanel panelData;
  public javax.swing.JButton buttonAnalyzeData;
  public javax.swing.JButton buttonClearData;
  public javax.swing.JPanel displayPanel;
  public javax.swing.JPanel zoomPanel;
  public org.colos.ejs.library.control.swing.JSliderDouble zoomSlider;
  public javax.swing.JLabel labelZoom;
  public javax.swing.JButton perpectiveButton;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JCheckBox showBallCheckbox;

/** Flags to implement canBeChanged */
  private boolean __maximum_canBeChanged__ = true, __minimum_canBeChanged__ = true, __center_canBeChanged__ = true, __space_canBeChanged__ = true, __gravity_canBeChanged__ = true, __mu0_canBeChanged__ = true, __time_canBeChanged__ = true, __aux1_canBeChanged__ = true, __aux2_canBeChanged__ = true, __stopMagnet_canBeChanged__ = true, __azimuth_canBeChanged__ = true, __altitude_canBeChanged__ = true, __screenAt_canBeChanged__ = true, __cooling_canBeChanged__ = true, __north_south_canBeChanged__ = true, __lineColor_canBeChanged__ = true, __firstTime_canBeChanged__ = true, __magnetMass_canBeChanged__ = true, __magnetLength_canBeChanged__ = true, __magnetMu_canBeChanged__ = true, __magnetZ_canBeChanged__ = true, __magnetVz_canBeChanged__ = true, __coilSigma_canBeChanged__ = true, __coilDiameter_canBeChanged__ = true, __coilZ_canBeChanged__ = true, __coilWireSection_canBeChanged__ = true, __coilResistance_canBeChanged__ = true, __coilCurrent_canBeChanged__ = true, __tension_canBeChanged__ = true, __coilResistivity_canBeChanged__ = true, __freeFallDiameter_canBeChanged__ = true, __freeFallZ_canBeChanged__ = true, __freeFallVz_canBeChanged__ = true, __showBall_canBeChanged__ = true, __electronSize_canBeChanged__ = true, __rotateElectrons_canBeChanged__ = true, __numElectrons_canBeChanged__ = true, __electrons_canBeChanged__ = true;


  /**
   * Order matters here: the model must be linked and reset before initialize and the first update,
   * and elements must exist before menu entries, the second update and the listeners are added.
   */
  public MagnetFallingThroughRingView(MagnetFallingThroughRingSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // Cast succeeds only if the simulation was built around this model class; a different model
    // type throws ClassCastException and the view is never built.
    _model = (MagnetFallingThroughRing) _simulation.getModel();
    // The model keeps a back reference to this view, so model code can reach the elements while
    // this view reads and writes the model's fields.
    _model._view = this; /* Bidirectional association */
    // Registering both objects under these names lets property strings such as "_model._onExit()"
    // and "_model._method_for_resetButton_action()" resolve to real calls.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model before initialize so the view starts from the model's initial values rather
    // than from whatever the fields held earlier.
    _model._resetModel();
    initialize();
    // Turned off while elements are being built so the updates below only refresh the view and do
    // not advance or recompute the simulation.
    setUpdateSimulation(false); // No need to run the model now
    try {
      // If the jnlp.codebase system property is absent, the URL constructor receives null and
      // throws; the empty catch then leaves the codebase unset and construction continues.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // First refresh happens before any element exists, so it only pushes model values into the
    // view's variable table.
    update();
    // Swing components must be created on the event dispatch thread; if the constructor already
    // runs there, createControl is called directly to avoid waiting on itself.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { // Makes sure it is created on the EDT
        // invokeAndWait blocks until createControl finishes, so the lines after this branch can
        // rely on every element field being set unless an exception was raised.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) { // Uncaught exception in the new thread
        // A failure inside createControl is only printed; construction goes on, and element fields
        // not reached before the failure remain null.
        exc.printStackTrace(); 
      } catch (java.lang.InterruptedException exc) { // Interrupted while waiting for the EDT
        // An interrupted wait is likewise only printed, and the constructor continues without
        // knowing whether the elements were created.
        exc.printStackTrace(); 
      }
    }
    // Menu entries are added only now because they list the elements that createControl just
    // registered.
    addElementsMenuEntries();
    // This second refresh is the one that reaches the new elements, giving bound properties such
    // as camera angles and trail inputs their first model values.
    update();
    // From here on, user actions on elements may advance or recompute the model again.
    setUpdateSimulation(true);
    // Create the listeners to variable changes
    addListener("maximum", "apply(\"maximum\")");
    // Every listener follows one pattern: when the named view variable changes, apply is run with
    // that same name, which ends in read(name) copying the new value into the model field. The
    // list has one entry per flag in the flag declaration.
    addListener("minimum", "apply(\"minimum\")");
    addListener("center", "apply(\"center\")");
    addListener("space", "apply(\"space\")");
    addListener("gravity", "apply(\"gravity\")");
    addListener("mu0", "apply(\"mu0\")");
    addListener("time", "apply(\"time\")");
    addListener("aux1", "apply(\"aux1\")");
    addListener("aux2", "apply(\"aux2\")");
    addListener("stopMagnet", "apply(\"stopMagnet\")");
    addListener("azimuth", "apply(\"azimuth\")");
    addListener("altitude", "apply(\"altitude\")");
    addListener("screenAt", "apply(\"screenAt\")");
    addListener("cooling", "apply(\"cooling\")");
    addListener("north_south", "apply(\"north_south\")");
    addListener("lineColor", "apply(\"lineColor\")");
    addListener("firstTime", "apply(\"firstTime\")");
    addListener("magnetMass", "apply(\"magnetMass\")");
    addListener("magnetLength", "apply(\"magnetLength\")");
    addListener("magnetMu", "apply(\"magnetMu\")");
    addListener("magnetZ", "apply(\"magnetZ\")");
    addListener("magnetVz", "apply(\"magnetVz\")");
    addListener("coilSigma", "apply(\"coilSigma\")");
    addListener("coilDiameter", "apply(\"coilDiameter\")");
    addListener("coilZ", "apply(\"coilZ\")");
    addListener("coilWireSection", "apply(\"coilWireSection\")");
    addListener("coilResistance", "apply(\"coilResistance\")");
    addListener("coilCurrent", "apply(\"coilCurrent\")");
    addListener("tension", "apply(\"tension\")");
    addListener("coilResistivity", "apply(\"coilResistivity\")");
    addListener("freeFallDiameter", "apply(\"freeFallDiameter\")");
    addListener("freeFallZ", "apply(\"freeFallZ\")");
    addListener("freeFallVz", "apply(\"freeFallVz\")");
    addListener("showBall", "apply(\"showBall\")");
    addListener("electronSize", "apply(\"electronSize\")");
    addListener("rotateElectrons", "apply(\"rotateElectrons\")");
    addListener("numElectrons", "apply(\"numElectrons\")");
    addListener("electrons", "apply(\"electrons\")");
  }

  /**
   * Left empty on purpose of the per-name design: all copying from view to model happens in
   * read(String) one variable at a time.
   */
  public void read() {
  }

  /**
   * Copies one view variable into the matching model field and sets its flag back to true, so a
   * value the user just set is again overwritten by the model on the next propagateValues. An
   * unknown name matches no branch and changes nothing.
   */
  public void read(String name) {
    // Each branch is an independent if rather than else-if; since names are distinct at most one
    // branch runs, but every comparison is still evaluated.
    if ("maximum".equals(name)) {
      _model.maximum = getDouble("maximum");
      __maximum_canBeChanged__ = true;
    }
    if ("minimum".equals(name)) {
      _model.minimum = getDouble("minimum");
      __minimum_canBeChanged__ = true;
    }
    if ("center".equals(name)) {
      _model.center = getDouble("center");
      __center_canBeChanged__ = true;
    }
    if ("space".equals(name)) {
      _model.space = getDouble("space");
      __space_canBeChanged__ = true;
    }
    if ("gravity".equals(name)) {
      _model.gravity = getDouble("gravity");
      __gravity_canBeChanged__ = true;
    }
    if ("mu0".equals(name)) {
      _model.mu0 = getDouble("mu0");
      __mu0_canBeChanged__ = true;
    }
    if ("time".equals(name)) {
      _model.time = getDouble("time");
      __time_canBeChanged__ = true;
    }
    if ("aux1".equals(name)) {
      _model.aux1 = getDouble("aux1");
      __aux1_canBeChanged__ = true;
    }
    if ("aux2".equals(name)) {
      _model.aux2 = getDouble("aux2");
      __aux2_canBeChanged__ = true;
    }
    if ("stopMagnet".equals(name)) {
      // Boolean variables are read with getBoolean; the getter must match the model field's type
      // or the assignment would not compile.
      _model.stopMagnet = getBoolean("stopMagnet");
      __stopMagnet_canBeChanged__ = true;
    }
    if ("azimuth".equals(name)) {
      _model.azimuth = getDouble("azimuth");
      __azimuth_canBeChanged__ = true;
    }
    if ("altitude".equals(name)) {
      _model.altitude = getDouble("altitude");
      __altitude_canBeChanged__ = true;
    }
    if ("screenAt".equals(name)) {
      _model.screenAt = getDouble("screenAt");
      __screenAt_canBeChanged__ = true;
    }
    if ("cooling".equals(name)) {
      _model.cooling = getBoolean("cooling");
      __cooling_canBeChanged__ = true;
    }
    if ("north_south".equals(name)) {
      _model.north_south = getBoolean("north_south");
      __north_south_canBeChanged__ = true;
    }
    if ("lineColor".equals(name)) {
      // lineColor is stored as an int in the model, and the same variable is bound as the line
      // colour of three trails in createControl.
      _model.lineColor = getInt("lineColor");
      __lineColor_canBeChanged__ = true;
    }
    if ("firstTime".equals(name)) {
      _model.firstTime = getBoolean("firstTime");
      __firstTime_canBeChanged__ = true;
    }
    if ("magnetMass".equals(name)) {
      _model.magnetMass = getDouble("magnetMass");
      __magnetMass_canBeChanged__ = true;
    }
    if ("magnetLength".equals(name)) {
      _model.magnetLength = getDouble("magnetLength");
      __magnetLength_canBeChanged__ = true;
    }
    if ("magnetMu".equals(name)) {
      _model.magnetMu = getDouble("magnetMu");
      __magnetMu_canBeChanged__ = true;
    }
    if ("magnetZ".equals(name)) {
      _model.magnetZ = getDouble("magnetZ");
      __magnetZ_canBeChanged__ = true;
    }
    if ("magnetVz".equals(name)) {
      _model.magnetVz = getDouble("magnetVz");
      __magnetVz_canBeChanged__ = true;
    }
    if ("coilSigma".equals(name)) {
      _model.coilSigma = getDouble("coilSigma");
      __coilSigma_canBeChanged__ = true;
    }
    if ("coilDiameter".equals(name)) {
      _model.coilDiameter = getDouble("coilDiameter");
      __coilDiameter_canBeChanged__ = true;
    }
    if ("coilZ".equals(name)) {
      _model.coilZ = getDouble("coilZ");
      __coilZ_canBeChanged__ = true;
    }
    if ("coilWireSection".equals(name)) {
      _model.coilWireSection = getDouble("coilWireSection");
      __coilWireSection_canBeChanged__ = true;
    }
    if ("coilResistance".equals(name)) {
      _model.coilResistance = getDouble("coilResistance");
      __coilResistance_canBeChanged__ = true;
    }
    if ("coilCurrent".equals(name)) {
      _model.coilCurrent = getDouble("coilCurrent");
      __coilCurrent_canBeChanged__ = true;
    }
    if ("tension".equals(name)) {
      _model.tension = getDouble("tension");
      __tension_canBeChanged__ = true;
    }
    if ("coilResistivity".equals(name)) {
      _model.coilResistivity = getDouble("coilResistivity");
      __coilResistivity_canBeChanged__ = true;
    }
    if ("freeFallDiameter".equals(name)) {
      _model.freeFallDiameter = getDouble("freeFallDiameter");
      __freeFallDiameter_canBeChanged__ = true;
    }
    if ("freeFallZ".equals(name)) {
      _model.freeFallZ = getDouble("freeFallZ");
      __freeFallZ_canBeChanged__ = true;
    }
    if ("freeFallVz".equals(name)) {
      _model.freeFallVz = getDouble("freeFallVz");
      __freeFallVz_canBeChanged__ = true;
    }
    if ("showBall".equals(name)) {
      _model.showBall = getBoolean("showBall");
      __showBall_canBeChanged__ = true;
    }
    if ("electronSize".equals(name)) {
      _model.electronSize = getDouble("electronSize");
      __electronSize_canBeChanged__ = true;
    }
    if ("rotateElectrons".equals(name)) {
      _model.rotateElectrons = getDouble("rotateElectrons");
      __rotateElectrons_canBeChanged__ = true;
    }
    if ("numElectrons".equals(name)) {
      // numElectrons is an int read separately from the electrons array; nothing here resizes the
      // array when this count changes.
      _model.numElectrons = getInt("numElectrons");
      __numElectrons_canBeChanged__ = true;
    }
    if ("electrons".equals(name)) {
      // The view holds the value as a two-dimensional double array; it is copied element by
      // element into the existing model array instead of replacing the reference, so the model
      // keeps ownership of its array.
      double array[][] = (double[][]) getValue("electrons").getObject();
      int dim0 = array.length;
      // Copies at most as many rows as the model already has; for example an incoming 6-row array
      // against a 4-row model array copies rows 0 to 3 and drops rows 4 and 5.
      if (dim0>_model.electrons.length) dim0 = _model.electrons.length;
      for (int i0=0; i0<dim0; i0++) {
        int dim1 = array[i0].length;
        // Columns are clamped per row, so ragged arrays are handled: a 2-wide incoming row into a
        // 3-wide model row copies two values and leaves the third unchanged.
        if (dim1>_model.electrons[i0].length) dim1 = _model.electrons[i0].length;
        for (int i1=0; i1<dim1; i1++) {
          _model.electrons[i0][i1] = array[i0][i1];
        }
      }
      // Set to true even when part of the incoming data was dropped by the clamping above.
      __electrons_canBeChanged__ = true;
    }
  }

  @Override
  public void propagateValues() {
    // Play and pause state are pushed unconditionally before the model variables; the play/pause
    // button is bound to _isPaused, so its icon follows the simulation's state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model field is pushed only while its flag is true; a field blocked by blockVariable
    // keeps the view's value until read or reset sets the flag again.
    if (__maximum_canBeChanged__) setValue("maximum", _model.maximum);
    if (__minimum_canBeChanged__) setValue("minimum", _model.minimum);
    if (__center_canBeChanged__) setValue("center", _model.center);
    if (__space_canBeChanged__) setValue("space", _model.space);
    if (__gravity_canBeChanged__) setValue("gravity", _model.gravity);
    if (__mu0_canBeChanged__) setValue("mu0", _model.mu0);
    if (__time_canBeChanged__) setValue("time", _model.time);
    if (__aux1_canBeChanged__) setValue("aux1", _model.aux1);
    if (__aux2_canBeChanged__) setValue("aux2", _model.aux2);
    if (__stopMagnet_canBeChanged__) setValue("stopMagnet", _model.stopMagnet);
    if (__azimuth_canBeChanged__) setValue("azimuth", _model.azimuth);
    if (__altitude_canBeChanged__) setValue("altitude", _model.altitude);
    if (__screenAt_canBeChanged__) setValue("screenAt", _model.screenAt);
    if (__cooling_canBeChanged__) setValue("cooling", _model.cooling);
    if (__north_south_canBeChanged__) setValue("north_south", _model.north_south);
    if (__lineColor_canBeChanged__) setValue("lineColor", _model.lineColor);
    if (__firstTime_canBeChanged__) setValue("firstTime", _model.firstTime);
    if (__magnetMass_canBeChanged__) setValue("magnetMass", _model.magnetMass);
    if (__magnetLength_canBeChanged__) setValue("magnetLength", _model.magnetLength);
    if (__magnetMu_canBeChanged__) setValue("magnetMu", _model.magnetMu);
    if (__magnetZ_canBeChanged__) setValue("magnetZ", _model.magnetZ);
    if (__magnetVz_canBeChanged__) setValue("magnetVz", _model.magnetVz);
    if (__coilSigma_canBeChanged__) setValue("coilSigma", _model.coilSigma);
    if (__coilDiameter_canBeChanged__) setValue("coilDiameter", _model.coilDiameter);
    if (__coilZ_canBeChanged__) setValue("coilZ", _model.coilZ);
    if (__coilWireSection_canBeChanged__) setValue("coilWireSection", _model.coilWireSection);
    if (__coilResistance_canBeChanged__) setValue("coilResistance", _model.coilResistance);
    if (__coilCurrent_canBeChanged__) setValue("coilCurrent", _model.coilCurrent);
    if (__tension_canBeChanged__) setValue("tension", _model.tension);
    if (__coilResistivity_canBeChanged__) setValue("coilResistivity", _model.coilResistivity);
    if (__freeFallDiameter_canBeChanged__) setValue("freeFallDiameter", _model.freeFallDiameter);
    if (__freeFallZ_canBeChanged__) setValue("freeFallZ", _model.freeFallZ);
    if (__freeFallVz_canBeChanged__) setValue("freeFallVz", _model.freeFallVz);
    if (__showBall_canBeChanged__) setValue("showBall", _model.showBall);
    if (__electronSize_canBeChanged__) setValue("electronSize", _model.electronSize);
    if (__rotateElectrons_canBeChanged__) setValue("rotateElectrons", _model.rotateElectrons);
    if (__numElectrons_canBeChanged__) setValue("numElectrons", _model.numElectrons);
    // Passes the model's own array object; the view is given the array rather than a copy made
    // here.
    if (__electrons_canBeChanged__) setValue("electrons", _model.electrons);
  }

  /**
   * Marks one variable so propagateValues stops overwriting it, leaving the view free to hold a
   * value the model has not taken yet. An unknown name changes no flag. Flags are set back to true
   * by read for that name or by reset for all of them.
   */
  public void blockVariable(String name) {
    if ("maximum".equals(name)) {
      __maximum_canBeChanged__ = false;
    }
    if ("minimum".equals(name)) {
      __minimum_canBeChanged__ = false;
    }
    if ("center".equals(name)) {
      __center_canBeChanged__ = false;
    }
    if ("space".equals(name)) {
      __space_canBeChanged__ = false;
    }
    if ("gravity".equals(name)) {
      __gravity_canBeChanged__ = false;
    }
    if ("mu0".equals(name)) {
      __mu0_canBeChanged__ = false;
    }
    if ("time".equals(name)) {
      __time_canBeChanged__ = false;
    }
    if ("aux1".equals(name)) {
      __aux1_canBeChanged__ = false;
    }
    if ("aux2".equals(name)) {
      __aux2_canBeChanged__ = false;
    }
    if ("stopMagnet".equals(name)) {
      __stopMagnet_canBeChanged__ = false;
    }
    if ("azimuth".equals(name)) {
      __azimuth_canBeChanged__ = false;
    }
    if ("altitude".equals(name)) {
      __altitude_canBeChanged__ = false;
    }
    if ("screenAt".equals(name)) {
      __screenAt_canBeChanged__ = false;
    }
    if ("cooling".equals(name)) {
      __cooling_canBeChanged__ = false;
    }
    if ("north_south".equals(name)) {
      __north_south_canBeChanged__ = false;
    }
    if ("lineColor".equals(name)) {
      __lineColor_canBeChanged__ = false;
    }
    if ("firstTime".equals(name)) {
      __firstTime_canBeChanged__ = false;
    }
    if ("magnetMass".equals(name)) {
      __magnetMass_canBeChanged__ = false;
    }
    if ("magnetLength".equals(name)) {
      __magnetLength_canBeChanged__ = false;
    }
    if ("magnetMu".equals(name)) {
      __magnetMu_canBeChanged__ = false;
    }
    if ("magnetZ".equals(name)) {
      __magnetZ_canBeChanged__ = false;
    }
    if ("magnetVz".equals(name)) {
      __magnetVz_canBeChanged__ = false;
    }
    if ("coilSigma".equals(name)) {
      __coilSigma_canBeChanged__ = false;
    }
    if ("coilDiameter".equals(name)) {
      __coilDiameter_canBeChanged__ = false;
    }
    if ("coilZ".equals(name)) {
      __coilZ_canBeChanged__ = false;
    }
    if ("coilWireSection".equals(name)) {
      __coilWireSection_canBeChanged__ = false;
    }
    if ("coilResistance".equals(name)) {
      __coilResistance_canBeChanged__ = false;
    }
    if ("coilCurrent".equals(name)) {
      __coilCurrent_canBeChanged__ = false;
    }
    if ("tension".equals(name)) {
      __tension_canBeChanged__ = false;
    }
    if ("coilResistivity".equals(name)) {
      __coilResistivity_canBeChanged__ = false;
    }
    if ("freeFallDiameter".equals(name)) {
      __freeFallDiameter_canBeChanged__ = false;
    }
    if ("freeFallZ".equals(name)) {
      __freeFallZ_canBeChanged__ = false;
    }
    if ("freeFallVz".equals(name)) {
      __freeFallVz_canBeChanged__ = false;
    }
    if ("showBall".equals(name)) {
      __showBall_canBeChanged__ = false;
    }
    if ("electronSize".equals(name)) {
      __electronSize_canBeChanged__ = false;
    }
    if ("rotateElectrons".equals(name)) {
      __rotateElectrons_canBeChanged__ = false;
    }
    if ("numElectrons".equals(name)) {
      __numElectrons_canBeChanged__ = false;
    }
    if ("electrons".equals(name)) {
      __electrons_canBeChanged__ = false;
    }
  }

  /**
   * Adds every element in parent-before-child order, since each child names its parent by string
   * and the parent must already be registered. Property values that are model variable names bind
   * the property to that variable; values wrapped in percent signs name a model method used to
   * compute the property.
   */
  private void createControl() {
    // Creates all the view elements; called only once, from the constructor
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with border layout: the 3D panel fills the centre and rightPanel sits on the
    // east side. Closing it calls the model's _onExit through the "_model" target registered in
    // the constructor.
    drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Magnet falling through ring")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","center")
      .setProperty("size","540,508")
      .getObject();
    // X and Y span -0.2 to 0.2 while Z follows the model's minimum and maximum; camera azimuth,
    // altitude and distance to screen are bound to model variables, so changing them in the model
    // moves the camera on the next propagateValues.
    drawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("minimumX","-0.2")
      .setProperty("maximumX","0.2")
      .setProperty("minimumY","-0.2")
      .setProperty("maximumY","0.2")
      .setProperty("minimumZ","minimum")
      .setProperty("maximumZ","maximum")
      .setProperty("cameraAzimuth","azimuth")
      .setProperty("cameraAltitude","altitude")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","screenAt")
      .setProperty("menuName","3D drawing panel")
      .setProperty("implementation","JAVA3D")
      .setProperty("decorationType","CUBE")
      .setProperty("allowQuickRedraw","false")
      .setProperty("useColorDepth","false")
      .setProperty("squareAspect","true")
      .setProperty("size","350,100")
      .getObject();
    // Floor sized 0.4 by 0.4 to match the panel's X and Y span of -0.2 to 0.2, placed at z =
    // minimum so it sits on the bottom of the Z range, with its X and Y both taken from the center
    // variable.
    floorPlane = (org.opensourcephysics.drawing3d.ElementPlane) addElement(new org.colos.ejs.library.control.drawing3d.ControlPlane3D(), "floorPlane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","center")
      .setProperty("y","center")
      .setProperty("z","minimum")
      .setProperty("sizeX","0.4")
      .setProperty("sizeY","0.4")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("drawingLines","false")
      .setProperty("resolution","1,1,1")
      .setProperty("depthFactor","1.1")
      .getObject();
    // Reference ball shown beside the magnet: its height follows freeFallZ, its diameter
    // freeFallDiameter on all three axes, and it is drawn only while showBall is true. Its y comes
    // from a model method rather than a plain variable.
    ballParticle = (org.opensourcephysics.drawing3d.ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "ballParticle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_ballParticle_y()%")
      .setProperty("z","freeFallZ")
      .setProperty("sizeX","freeFallDiameter")
      .setProperty("sizeY","freeFallDiameter")
      .setProperty("sizeZ","freeFallDiameter")
      .setProperty("visible","showBall")
      .setProperty("fillColor","GRAY")
      .setProperty("depthFactor","0")
      .getObject();
    // Open-ended tube for the ring at height coilZ with diameter coilDiameter; its height comes
    // from a model method, and the fill colour carries an alpha of 200 so the magnet stays visible
    // through it.
    coilCylinder = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "coilCylinder")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","coilZ")
      .setProperty("sizeX","coilDiameter")
      .setProperty("sizeY","coilDiameter")
      .setProperty("sizeZ","%_model._method_for_coilCylinder_sizeZ()%")
      .setProperty("closedTop","false")
      .setProperty("closedBottom","false")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","255,128,0,200")
      .setProperty("drawingLines","false")
      .setProperty("resolution","1,15,1")
      .setProperty("depthFactor","0")
      .getObject();
    // The magnet is a group placed at magnetZ whose size sets the scale of its children: 0.015
    // across and magnetLength tall, so the cylinders below use group-relative units.
    magnetGroup = (org.opensourcephysics.drawing3d.Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "magnetGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","magnetZ")
      .setProperty("sizeX","0.015")
      .setProperty("sizeY","0.015")
      .setProperty("sizeZ","magnetLength")
      .getObject();
    // In group units this piece spans z from -0.5 to -0.3 (centre -0.4, height 0.2), the lower end
    // of the magnet.
    blueCylinder = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "blueCylinder")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","magnetGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","-0.4")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","0.2")
      .setProperty("movesGroup","true")
      .setProperty("fillColor","blue")
      .setProperty("drawingLines","false")
      .getObject();
    // Spans z from 0.3 to 0.5 in group units, the upper end; with the blue piece and the 0.6-tall
    // middle piece the three fill -0.5 to 0.5, one full group height, so the drawn magnet is
    // magnetLength long.
    redCylinder = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "redCylinder")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","magnetGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0.4")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","0.2")
      .setProperty("movesGroup","true")
      .setProperty("fillColor","red")
      .setProperty("drawingLines","false")
      .getObject();
    // Middle section from -0.3 to 0.3 in group units, filling the gap between the two coloured
    // ends exactly.
    metallicCylinder = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "metallicCylinder")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","magnetGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ",".6")
      .setProperty("fillColor","GRAY")
      .setProperty("drawingLines","false")
      .getObject();
    // One small shape per row of the electrons array, positioned from that array and sized by
    // electronSize; the number of shapes drawn follows the array the model holds.
    electronsParticleSet = (org.opensourcephysics.drawing3d.Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(), "electronsParticleSet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("position","electrons")
      .setProperty("sizeX","electronSize")
      .setProperty("sizeY","electronSize")
      .setProperty("sizeZ","electronSize")
      .setProperty("menuName","null")
      .setProperty("fillColor","RED")
      .getObject();
    // Fixed preferred width of 350 with height 0, leaving the height to the frame's border layout;
    // holds the plot tabs in its centre and the controls at its south.
    rightPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "rightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","border")
      .setProperty("size","350,0")
      .getObject();
    // The three titles are matched in order to the three plotting panels added as its children
    // below.
    tabbedPanel = (javax.swing.JTabbedPane) addElement(new org.colos.ejs.library.control.swing.ControlTabbedPanel(), "tabbedPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","rightPanel")
      .setProperty("tabTitles","Position,Velocity,Voltage")
      .getObject();
    // Both axes autoscale, so position curves of any range fit without setting limits.
    positionPlottingPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "positionPlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","tabbedPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("menuName","Position panel")
      .setProperty("title","Position vs Time")
      .setProperty("titleX","Time (s)")
      .setProperty("titleY","Position (m)")
      .getObject();
    // Trails sample the current time against a model value on each update; norepeat skips adding a
    // point identical to the last, and this one shares the showBall flag with the ball itself.
    freeFallZTrail = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "freeFallZTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","positionPlottingPanel")
      .setProperty("inputX","time")
      .setProperty("inputY","freeFallZ")
      .setProperty("menuName","null")
      .setProperty("visible","showBall")
      .setProperty("norepeat","true")
      .setProperty("lineColor","BLUE")
      .getObject();
    // The magnet's trail colour is taken from the model's lineColor int, so the model can change
    // it between runs while the ball trail stays blue.
    magnetZTrail = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "magnetZTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","positionPlottingPanel")
      .setProperty("inputX","time")
      .setProperty("inputY","magnetZ")
      .setProperty("menuName","null")
      .setProperty("norepeat","true")
      .setProperty("lineColor","lineColor")
      .getObject();
    velocityPlottingPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "velocityPlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","tabbedPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("menuName","Velocity panel")
      .setProperty("title","Velocity vs Time")
      .setProperty("titleX","Time (s)")
      .setProperty("titleY","Velocity (m/s)")
      .getObject();
    // Same pairing as the position tab, plotting the ball's vertical velocity over time and hidden
    // with the ball.
    freeFallVzTrail = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "freeFallVzTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","velocityPlottingPanel")
      .setProperty("inputX","time")
      .setProperty("inputY","freeFallVz")
      .setProperty("menuName","null")
      .setProperty("visible","showBall")
      .setProperty("norepeat","true")
      .setProperty("lineColor","BLUE")
      .getObject();
    // Magnet velocity trail, coloured by the same lineColor variable as the magnet's position
    // trail.
    magnetVzTrail = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "magnetVzTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","velocityPlottingPanel")
      .setProperty("inputX","time")
      .setProperty("inputY","magnetVz")
      .setProperty("menuName","null")
      .setProperty("norepeat","true")
      .setProperty("lineColor","lineColor")
      .getObject();
    // Unlike the other two plotting panels, no position property is set here; the tabbed panel
    // still takes it as its third tab.
    voltagePlottingPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "voltagePlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tabbedPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("menuName","Voltage panel")
      .setProperty("title","Voltage vs Time")
      .setProperty("titleX","Time (s)")
      .setProperty("titleY","Voltage (V)")
      .getObject();
    // Plots the model's tension variable over time as the voltage curve; this trail has a menu
    // name, so it appears in the elements menu unlike the other trails.
    voltageTrail = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "voltageTrail")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","voltagePlottingPanel")
      .setProperty("inputX","time")
      .setProperty("inputY","tension")
      .setProperty("menuName","Voltage")
      .setProperty("norepeat","true")
      .setProperty("lineColor","lineColor")
      .getObject();
    // Grid with 0 rows and 1 column stacks the config, ring, data, display and control rows
    // vertically, one child per row.
    panelBottom = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panelBottom")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","rightPanel")
      .setProperty("layout","GRID:0,1,0,0")
      .getObject();
    panelConfig = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panelConfig")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","panelBottom")
      .setProperty("layout","FLOW:center,0,0")
      .getObject();
    // Bound to cooling; turning it on or off runs the matching model method, which can change ring
    // values that then show on the next update.
    checkBoxCool = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "checkBoxCool")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelConfig")
      .setProperty("variable","cooling")
      .setProperty("selected","false")
      .setProperty("text","Cool ring")
      .setProperty("actionon","_model._method_for_checkBoxCool_actionon()")
      .setProperty("actionoff","_model._method_for_checkBoxCool_actionoff()")
      .getObject();
    // Shows "North is Up" or "South is Up" from the north_south variable and calls a different
    // model method for each state.
    twoStateButtonOrientation = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "twoStateButtonOrientation")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelConfig")
      .setProperty("variable","north_south")
      .setProperty("textOn","North is Up")
      .setProperty("actionOn","_model._method_for_twoStateButtonOrientation_actionOn()")
      .setProperty("textOff","South is Up")
      .setProperty("actionOff","_model._method_for_twoStateButtonOrientation_actionOff()")
      .getObject();
    panelRingParameters = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panelRingParameters")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelBottom")
      .setProperty("layout","FLOW:center,0,0")
      .getObject();
    labelRho = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "labelRho")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelRingParameters")
      .setProperty("text","Ring $\\rho$=")
      .setProperty("tooltip","Resistivity of the ring")
      .getObject();
    // Read-only field whose value comes from a model method rather than a variable, so the user
    // cannot edit it and it only reflects the model.
    fieldRho = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "fieldRho")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelRingParameters")
      .setProperty("variable","%_model._method_for_fieldRho_variable()%")
      .setProperty("format","0.##### E-8")
      .setProperty("editable","false")
      .setProperty("columns","8")
      .getObject();
    labelDiameter = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "labelDiameter")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelRingParameters")
      .setProperty("text", " Ring $\\Phi$=")
      .setProperty("tooltip","Diameter of the ring")
      .getObject();
    // Editable and bound to coilDiameter, the same variable that sizes the ring cylinder; after
    // entry the model's fieldDiameter action method runs.
    fieldDiameter = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "fieldDiameter")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelRingParameters")
      .setProperty("variable","coilDiameter")
      .setProperty("action","_model._method_for_fieldDiameter_action()")
      .setProperty("columns","6")
      .getObject();
    panelData = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panelData")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelBottom")
      .setProperty("layout","FLOW:center,0,0")
      .getObject();
    // Both data buttons only call model methods; any clearing or analysis of plotted data happens
    // in the model.
    buttonAnalyzeData = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "buttonAnalyzeData")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelData")
      .setProperty("text","Analyze voltage")
      .setProperty("action","_model._method_for_buttonAnalyzeData_action()")
      .getObject();
    buttonClearData = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "buttonClearData")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelData")
      .setProperty("text","Clear data")
      .setProperty("action","_model._method_for_buttonClearData_action()")
      .getObject();
    displayPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "displayPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","panelBottom")
      .setProperty("layout","FLOW:center,0,0")
      .getObject();
    zoomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "zoomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","displayPanel")
      .setProperty("layout","border")
      .getObject();
    // Slider bound to screenAt, the same variable as the camera's distance to screen, so moving it
    // between 3.5 and 30 changes the 3D view.
    zoomSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "zoomSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","zoomPanel")
      .setProperty("variable","screenAt")
      .setProperty("minimum","3.5")
      .setProperty("maximum","30")
      .setProperty("size","100,25")
      .getObject();
    labelZoom = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "labelZoom")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","zoomPanel")
      .setProperty("text","Zoom:")
      .getObject();
    // Two-state button not bound to any variable; each click alternates between the two model
    // methods, with labels "Bottom view" and "Close up".
    perpectiveButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "perpectiveButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","displayPanel")
      .setProperty("textOn","Bottom view")
      .setProperty("actionOn","_model._method_for_perpectiveButton_actionOn()")
      .setProperty("textOff","Close up")
      .setProperty("actionOff","_model._method_for_perpectiveButton_actionOff()")
      .getObject();
    controlPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelBottom")
      .setProperty("layout","BORDER:0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","FLOW:center,0,0")
      .getObject();
    // Bound to _isPaused, which propagateValues sets from the simulation, so the icon follows the
    // real state even when the simulation is paused from elsewhere.
    playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Reset and step only call model methods; what they do to time and positions is decided in the
    // model.
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    stepButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .getObject();
    // Bound directly to showBall with no action method; the ball and both free-fall trails read
    // the same variable for visibility.
    showBallCheckbox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "showBallCheckbox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","controlPanel")
      .setProperty("variable","showBall")
      .setProperty("text","Show free falling ball")
      .getObject();
  }

  /**
   * Re-applies only the literal property values set in createControl; properties bound to model
   * variables or methods are skipped because the next propagateValues refreshes them.
   */
  @Override
  public void reset() {
    // Restore the constant properties of all the elements
    getElement("drawingFrame")
      .setProperty("title","Magnet falling through ring")
      .setProperty("visible","true");
    // Bound properties such as the Z range and camera angles are missing here on purpose of the
    // rule above and come back from the model.
    getElement("drawingPanel3D")
      .setProperty("minimumX","-0.2")
      .setProperty("maximumX","0.2")
      .setProperty("minimumY","-0.2")
      .setProperty("maximumY","0.2")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("menuName","3D drawing panel")
      .setProperty("implementation","JAVA3D")
      .setProperty("decorationType","CUBE")
      .setProperty("allowQuickRedraw","false")
      .setProperty("useColorDepth","false")
      .setProperty("squareAspect","true")
      .setProperty("size","350,100");
    getElement("floorPlane")
      .setProperty("sizeX","0.4")
      .setProperty("sizeY","0.4")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("drawingLines","false")
      .setProperty("resolution","1,1,1")
      .setProperty("depthFactor","1.1");
    // Only x, colour and depth are literal for the ball; its y, z, size and visibility depend on
    // the model.
    getElement("ballParticle")
      .setProperty("x","0")
      .setProperty("fillColor","GRAY")
      .setProperty("depthFactor","0");
    getElement("coilCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("closedTop","false")
      .setProperty("closedBottom","false")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","255,128,0,200")
      .setProperty("drawingLines","false")
      .setProperty("resolution","1,15,1")
      .setProperty("depthFactor","0");
    // The group's Z position and length are bound, so only its fixed X, Y and width are restored.
    getElement("magnetGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","0.015")
      .setProperty("sizeY","0.015");
    getElement("blueCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","-0.4")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","0.2")
      .setProperty("movesGroup","true")
      .setProperty("fillColor","blue")
      .setProperty("drawingLines","false");
    getElement("redCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0.4")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ","0.2")
      .setProperty("movesGroup","true")
      .setProperty("fillColor","red")
      .setProperty("drawingLines","false");
    getElement("metallicCylinder")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","1")
      .setProperty("sizeY","1")
      .setProperty("sizeZ",".6")
      .setProperty("fillColor","GRAY")
      .setProperty("drawingLines","false");
    getElement("electronsParticleSet")
      .setProperty("menuName","null")
      .setProperty("fillColor","RED");
    getElement("rightPanel")
      .setProperty("size","350,0");
    getElement("tabbedPanel")
      .setProperty("tabTitles","Position,Velocity,Voltage");
    getElement("positionPlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("menuName","Position panel")
      .setProperty("title","Position vs Time")
      .setProperty("titleX","Time (s)")
      .setProperty("titleY","Position (m)");
    getElement("freeFallZTrail")
      .setProperty("menuName","null")
      .setProperty("norepeat","true")
      .setProperty("lineColor","BLUE");
    getElement("magnetZTrail")
      .setProperty("menuName","null")
      .setProperty("norepeat","true");
    getElement("velocityPlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("menuName","Velocity panel")
      .setProperty("title","Velocity vs Time")
      .setProperty("titleX","Time (s)")
      .setProperty("titleY","Velocity (m/s)");
    getElement("freeFallVzTrail")
      .setProperty("menuName","null")
      .setProperty("norepeat","true")
      .setProperty("lineColor","BLUE");
    getElement("magnetVzTrail")
      .setProperty("menuName","null")
      .setProperty("norepeat","true");
    getElement("voltagePlottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("menuName","Voltage panel")
      .setProperty("title","Voltage vs Time")
      .setProperty("titleX","Time (s)")
      .setProperty("titleY","Voltage (V)");
    getElement("voltageTrail")
      .setProperty("menuName","Voltage")
      .setProperty("norepeat","true");
    // Elements with nothing listed here are only looked up; no property is set on them.
    getElement("panelBottom");
    getElement("panelConfig");
    getElement("checkBoxCool")
      .setProperty("selected","false")
      .setProperty("text","Cool ring");
    getElement("twoStateButtonOrientation")
      .setProperty("textOn","North is Up")
      .setProperty("textOff","South is Up");
    getElement("panelRingParameters");
    getElement("labelRho")
      .setProperty("text","Ring $\\rho$=")
      .setProperty("tooltip","Resistivity of the ring");
    getElement("fieldRho")
      .setProperty("format","0.##### E-8")
      .setProperty("editable","false")
      .setProperty("columns","8");
    getElement("labelDiameter")
      .setProperty("text"," Ring $\\Phi$=")
      .setProperty("tooltip","Diameter of the ring");
    getElement("fieldDiameter")
      .setProperty("columns","6");
    getElement("panelData");
    getElement("buttonAnalyzeData")
      .setProperty("text","Analyze voltage");
    getElement("buttonClearData")
      .setProperty("text","Clear data");
    getElement("displayPanel");
    getElement("zoomPanel");
    getElement("zoomSlider")
      .setProperty("minimum","3.5")
      .setProperty("maximum","30")
      .setProperty("size","100,25");
    getElement("labelZoom")
      .setProperty("text","Zoom:");
    getElement("perpectiveButton")
      .setProperty("textOn","Bottom view")
      .setProperty("textOff","Close up");
    getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonsPanel");
    getElement("playPauseButton")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("stepButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
    getElement("showBallCheckbox")
      .setProperty("text","Show free falling ball");
    // Allow every variable to be propagated from the model again
    __maximum_canBeChanged__ = true;
    // Clearing every block means the next propagateValues overwrites all view variables with the
    // model's values, including ones the user had set without the model reading them.
    __minimum_canBeChanged__ = true;
    __center_canBeChanged__ = true;
    __space_canBeChanged__ = true;
    __gravity_canBeChanged__ = true;
    __mu0_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __aux1_canBeChanged__ = true;
    __aux2_canBeChanged__ = true;
    __stopMagnet_canBeChanged__ = true;
    __azimuth_canBeChanged__ = true;
    __altitude_canBeChanged__ = true;
    __screenAt_canBeChanged__ = true;
    __cooling_canBeChanged__ = true;
    __north_south_canBeChanged__ = true;
    __lineColor_canBeChanged__ = true;
    __firstTime_canBeChanged__ = true;
    __magnetMass_canBeChanged__ = true;
    __magnetLength_canBeChanged__ = true;
    __magnetMu_canBeChanged__ = true;
    __magnetZ_canBeChanged__ = true;
    __magnetVz_canBeChanged__ = true;
    __coilSigma_canBeChanged__ = true;
    __coilDiameter_canBeChanged__ = true;
    __coilZ_canBeChanged__ = true;
    __coilWireSection_canBeChanged__ = true;
    __coilResistance_canBeChanged__ = true;
    __coilCurrent_canBeChanged__ = true;
    __tension_canBeChanged__ = true;
    __coilResistivity_canBeChanged__ = true;
    __freeFallDiameter_canBeChanged__ = true;
    __freeFallZ_canBeChanged__ = true;
    __freeFallVz_canBeChanged__ = true;
    __showBall_canBeChanged__ = true;
    __electronSize_canBeChanged__ = true;
    __rotateElectrons_canBeChanged__ = true;
    __numElectrons_canBeChanged__ = true;
    __electrons_canBeChanged__ = true;
    // The library's own reset runs last, after fixed properties are restored and all variables are
    // unblocked.
    super.reset();
  }

}
