/*
 * Sets up the run cycle for one model. The constructor registers the model and links the model
 * back to this simulation. It then attaches a freshly built view and resets, so model and view
 * start from the initial state.
 */
package users.murcia.MOSEM2.MagentFallingThroughRing.MagnetFallingThroughRing_pkg;

class MagnetFallingThroughRingSimulation extends org.colos.ejs.library.Simulation {

  public MagnetFallingThroughRingSimulation (MagnetFallingThroughRing _model, String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase, boolean _allowAutoplay) {
    setModel(_model);
    // Needed before the view is built and reset, because the model's constructor assigns
    // _simulation only after this constructor returns, and the model's play, pause and step
    // actions reach the simulation through getSimulation, which reads that field.
    _model._simulation = this;
    setView(new MagnetFallingThroughRingView(this, _replaceName, _replaceOwnerFrame));
    reset();
  }

}
