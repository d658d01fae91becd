// Stand-in for the simulation library that mirenex is written against, written for this program:
// an applet that runs a simulation inside the frame of its host.
package org.opensourcephysics.ejs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.opensourcephysics.ejs.control.ControlElement;

public class LauncherApplet extends JApplet {

   protected AbstractModel _model;
   protected Simulation _simulation;
   protected View _view;

   /**
    * The frame that the applet sits in, or null.
    */
   public Frame getParentFrame() {
      return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
   }

   /**
    * Moves the content of the view's window into this applet, so that the window itself is never
    * shown.
    */
   public Component captureWindow(View view, String name) {
      ControlElement element = view.getElement(name);
      element.setProperty("visible", "false");
      Component content = ((JFrame) element.getObject()).getContentPane();
      getContentPane().add(content, BorderLayout.CENTER);
      validate();
      return content;
   }

   public void _reset() {
      _simulation.reset();
   }

}
