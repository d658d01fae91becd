// Stand-in for the simulation library that mirenex is written against, written for this program:
// the external applications connected to a model. None can be connected here, so there is
// nothing to reset.
package org.colos.ejs.external;

public class ExternalApps {

   /**
    * Resets the initial conditions of every connected application: there are none.
    */
   public void resetIC() {}

}
