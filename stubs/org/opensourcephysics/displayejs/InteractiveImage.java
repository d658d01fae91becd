// Stand-in for the simulation library that mirenex is written against, written for this program:
// an image stretched over its bounds.
package org.opensourcephysics.displayejs;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import org.opensourcephysics.display.InteractivePanel;

public class InteractiveImage extends InteractiveParticle {

   public Image image;

   @Override
   public void draw(InteractivePanel panel, Graphics graphics) {
      Rectangle bounds = getBounds(panel);
      if (image != null) graphics.drawImage(image, bounds.x, bounds.y, bounds.width, bounds.height, panel);
   }

}
