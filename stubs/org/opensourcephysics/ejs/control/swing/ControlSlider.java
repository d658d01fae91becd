// Stand-in for the simulation library that mirenex is written against, written for this program:
// a slider over a range of doubles, titled with its value in its format.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlSlider extends ControlElement {

   /**
    * Steps of the JSlider in one unit of the variable.
    */
   private static final int SCALE = 100;
   private double minimum, maximum = 1, value;
   private int ticks;
   private boolean closest;
   private DecimalFormat format;

   public ControlSlider() {
      super(new JSlider());
      JSlider slider = (JSlider) getObject();
      slider.addChangeListener(event -> {
         if (quiet) return;
         double number = slider.getValue() / (double) SCALE;
         if (closest && ticks > 1) { // snaps to the nearest of the evenly spaced ticks
            double step = (maximum - minimum) / (ticks - 1);
            number = minimum + Math.round((number - minimum) / step) * step;
         }
         set("value", number);
         changed(number);
      });
   }

   @Override
   protected void apply(String property, Object value) {
      String text = String.valueOf(value);
      switch (property) {
         case "variable": case "value": this.value = Double.parseDouble(text); break;
         case "minimum": minimum = Double.parseDouble(text); break;
         case "maximum": maximum = Double.parseDouble(text); break;
         case "ticks": ticks = Integer.parseInt(text); break;
         case "closest": closest = Boolean.parseBoolean(text); break;
         case "format": format = new DecimalFormat(text); break;
         default:
            super.apply(property, value);
            return;
      }
      JSlider slider = (JSlider) getObject();
      slider.setMinimum((int) Math.round(minimum * SCALE));
      slider.setMaximum((int) Math.round(maximum * SCALE));
      slider.setValue((int) Math.round(this.value * SCALE));
      if (ticks > 1) {
         slider.setMajorTickSpacing((int) Math.round((maximum - minimum) * SCALE / (ticks - 1)));
         slider.setPaintTicks(true);
      }
      if (format == null) return;
      TitledBorder title = BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), format.format(this.value));
      title.setTitleFont(slider.getFont().deriveFont(Font.PLAIN));
      slider.setBorder(title);
   }

}
