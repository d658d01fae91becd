// Stand-in for the simulation library that mirenex is written against, written for this program:
// a button that runs its action.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlButton extends ControlElement {

   public ControlButton() {
      super(new JButton());
      ((JButton) getObject()).addActionListener(event -> changed(null));
   }

   @Override
   protected void apply(String property, Object value) {
      if ("text".equals(property)) ((JButton) getObject()).setText(String.valueOf(value));
      else super.apply(property, value);
   }

}
