// Stand-in for an applet host, written for this program: no browser plug-in or applet viewer
// exists here. It shows one applet in a window, and ends when the window is closed.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {

   /**
    * Usage: AppletHost CLASS, the applet's class name.
    */
   public static void main(String[] arguments) throws ReflectiveOperationException {
      Applet applet = (Applet) Class.forName(arguments[0]).getConstructor().newInstance();
      JFrame frame = show(applet);
      frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
         @Override
         public void windowClosing(WindowEvent event) {
            applet.stop();
            applet.destroy();
            System.exit(0);
         }
      });
   }

   /**
    * Puts the applet into a new window, with the folder or jar of its classes as code base, then
    * starts it.
    */
   public static JFrame show(Applet applet) {
      URL codebase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
      JFrame frame = new JFrame(applet.getClass().getName());
      frame.add(applet);
      applet.setStub(new AppletStub() {
         public boolean isActive() { return true; }
         public URL getDocumentBase() { return codebase; }
         public URL getCodeBase() { return codebase; }
         public String getParameter(String name) { return null; }
         public AppletContext getAppletContext() { return null; }
         public void appletResize(int width, int height) {}
      });
      applet.init();
      applet.start();
      frame.setSize(400, 400);
      frame.setVisible(true);
      return frame;
   }

}
