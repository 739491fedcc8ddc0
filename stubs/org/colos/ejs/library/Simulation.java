// Stand-in for the EJS runtime library (served by no package registry): the run cycle that joins model and view.
package org.colos.ejs.library;

public abstract class Simulation {
  private Model model;
  private View view;
  private final javax.swing.Timer timer = new javax.swing.Timer(8, e -> step());

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void step() {
    model._evolution();
    updateAfterModelAction();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initialization();
    model._fixedRelations();
    view.reset();
    view.update();
  }

  public void initialize() {
    model._initialization();
    model._fixedRelations();
    view.initialize();
    view.update();
  }

  public void updateAfterModelAction() {
    model._fixedRelations();
    view.update();
  }
}
