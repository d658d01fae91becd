// Stand-in for the simulation library that mirenex is written against, written for this program:
// a panel that maps world coordinates to pixels and draws its elements in order.
package org.opensourcephysics.display;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class InteractivePanel extends JPanel {

   public double xmin = 0, xmax = 1, ymin = 0, ymax = 1;
   private final List<Drawable> drawables = new ArrayList<>();

   public void addDrawable(Drawable drawable) {
      drawables.add(drawable);
      repaint();
   }

   public int xToPix(double x) {
      return (int) Math.round((x - xmin) / (xmax - xmin) * getWidth());
   }

   public int yToPix(double y) {
      return (int) Math.round((ymax - y) / (ymax - ymin) * getHeight());
   }

   @Override
   protected void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      for (Drawable drawable : drawables) drawable.draw(this, graphics);
   }

}
