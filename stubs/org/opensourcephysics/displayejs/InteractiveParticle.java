// Stand-in for the simulation library that mirenex is written against, written for this program:
// a filled ball, centred on its position unless its position is "SOUTH_WEST", the corner it
// stands on.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

public class InteractiveParticle implements Drawable {

   public double x, y, sizex = 0.2, sizey = 0.2, scalex = 1, scaley = 1;
   public String position = "CENTERED";

   /**
    * The pixels covered: sizex times scalex by sizey times scaley, in world units.
    */
   protected Rectangle getBounds(InteractivePanel panel) {
      double width = sizex * scalex, height = sizey * scaley;
      double left = "SOUTH_WEST".equals(position) ? x : x - width / 2;
      double bottom = "SOUTH_WEST".equals(position) ? y : y - height / 2;
      int top = panel.yToPix(bottom + height), west = panel.xToPix(left);
      return new Rectangle(west, top, panel.xToPix(left + width) - west, panel.yToPix(bottom) - top);
   }

   @Override
   public void draw(InteractivePanel panel, Graphics graphics) {
      Rectangle bounds = getBounds(panel);
      graphics.setColor(Color.RED);
      graphics.fillOval(bounds.x, bounds.y, bounds.width, bounds.height);
   }

}
