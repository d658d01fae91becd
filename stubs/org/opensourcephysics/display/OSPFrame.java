// Stand-in for the simulation library that mirenex is written against, written for this program:
// the window of a view.
package org.opensourcephysics.display;

import javax.swing.JFrame;

public class OSPFrame extends JFrame {

   /**
    * True while the program runs as an applet: closing a window then doesn't end the program.
    */
   public static boolean appletMode;

}
