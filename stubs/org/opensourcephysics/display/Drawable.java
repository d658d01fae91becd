// Stand-in for the simulation library that mirenex is written against, written for this program:
// what a drawing area draws.
package org.opensourcephysics.display;

import java.awt.Graphics;

public interface Drawable {

   void draw(InteractivePanel panel, Graphics graphics);

}
