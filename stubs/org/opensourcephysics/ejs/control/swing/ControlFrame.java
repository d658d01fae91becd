// Stand-in for the simulation library that mirenex is written against, written for this program:
// a window. On closing it runs its "onExit" action, then ends the program when "exit" is true,
// except in applet mode.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlFrame extends ControlElement {

   public ControlFrame() {
      super(new OSPFrame());
      ((OSPFrame) getObject()).addWindowListener(new WindowAdapter() {
         @Override
         public void windowClosing(WindowEvent event) {
            control.invoke(getProperty("onExit"));
            if ("true".equals(getProperty("exit")) && !OSPFrame.appletMode) System.exit(0);
         }
      });
   }

   @Override
   protected Container getContainer() {
      return ((OSPFrame) getObject()).getContentPane();
   }

   @Override
   protected void apply(String property, Object value) {
      if ("title".equals(property)) ((OSPFrame) getObject()).setTitle(String.valueOf(value));
      else super.apply(property, value);
   }

}
