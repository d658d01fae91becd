// Stand-in for the simulation library that mirenex is written against, written for this program:
// a drawing area with fixed world bounds.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlDrawingPanel extends ControlElement {

   public ControlDrawingPanel() {
      super(new InteractivePanel());
   }

   @Override
   protected void addChild(ControlElement child) {
      ((InteractivePanel) getObject()).addDrawable((Drawable) child.getObject());
   }

   @Override
   protected void refresh() {
      super.refresh();
      ((InteractivePanel) getObject()).repaint();
   }

   @Override
   protected void apply(String property, Object value) {
      InteractivePanel panel = (InteractivePanel) getObject();
      switch (property) {
         case "minimumX": panel.xmin = toDouble(value); break;
         case "maximumX": panel.xmax = toDouble(value); break;
         case "minimumY": panel.ymin = toDouble(value); break;
         case "maximumY": panel.ymax = toDouble(value); break;
         default: super.apply(property, value);
      }
   }

}
