// Stand-in for the simulation library that mirenex is written against, written for this program:
// the user interface of a simulation.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View {

   /**
    * Brings the whole view up to date with a model that was just reset or initialized.
    */
   void initialize();

   /**
    * Brings the view up to date with the model.
    */
   void update();

   ControlElement getElement(String name);

}
