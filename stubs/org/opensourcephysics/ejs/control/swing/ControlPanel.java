// Stand-in for the simulation library that mirenex is written against, written for this program:
// a panel.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlPanel extends ControlElement {

   public ControlPanel() {
      super(new JPanel());
   }

}
