// Stand-in for the simulation library that mirenex is written against, written for this program:
// a field that shows its variable in its format and sets it to a number typed and Enter.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlNumberField extends ControlElement {

   private double value;
   private DecimalFormat format = new DecimalFormat();

   public ControlNumberField() {
      super(new JTextField());
      JTextField field = (JTextField) getObject();
      field.addActionListener(event -> {
         try {
            double number = Double.parseDouble(field.getText().trim());
            set("variable", number);
            changed(number);
         } catch (NumberFormatException exception) {
            refresh(); // no number: the field shows its variable again
         }
      });
   }

   @Override
   protected void apply(String property, Object value) {
      if ("variable".equals(property)) this.value = toDouble(value);
      else if ("format".equals(property)) format = new DecimalFormat(String.valueOf(value));
      else {
         super.apply(property, value);
         return;
      }
      ((JTextField) getObject()).setText(format.format(this.value));
   }

}
