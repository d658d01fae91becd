// Stand-in for the simulation library that mirenex is written against, written for this program:
// a tool bar.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JToolBar;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlToolBar extends ControlElement {

   public ControlToolBar() {
      super(new JToolBar());
   }

}
