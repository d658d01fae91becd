// Stand-in for the simulation library that mirenex is written against, written for this program:
// an image in a drawing area.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlParticle {

   public ControlImage() {
      super(new InteractiveImage());
   }

   @Override
   protected void apply(String property, Object value) {
      if ("image".equals(property)) ((InteractiveImage) getObject()).image = ResourceLoader.getImage(String.valueOf(value));
      else super.apply(property, value);
   }

}
