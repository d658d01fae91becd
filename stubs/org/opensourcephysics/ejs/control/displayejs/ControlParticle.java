// Stand-in for the simulation library that mirenex is written against, written for this program:
// a particle in a drawing area.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlParticle extends ControlElement {

   public ControlParticle() {
      this(new InteractiveParticle());
   }

   protected ControlParticle(InteractiveParticle particle) {
      super(particle);
   }

   @Override
   protected void apply(String property, Object value) {
      InteractiveParticle particle = (InteractiveParticle) getObject();
      switch (property) {
         case "x": particle.x = toDouble(value); break;
         case "y": particle.y = toDouble(value); break;
         case "sizex": particle.sizex = toDouble(value); break;
         case "sizey": particle.sizey = toDouble(value); break;
         case "scalex": particle.scalex = toDouble(value); break;
         case "scaley": particle.scaley = toDouble(value); break;
         case "elementposition": particle.position = String.valueOf(value); break;
         default: super.apply(property, value);
      }
   }

}
