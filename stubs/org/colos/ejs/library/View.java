// Stand-in for the EJS runtime library (served by no package registry): what a simulation asks of its view.
package org.colos.ejs.library;

public interface View {
  void reset();
  void initialize();
  void update();
}
