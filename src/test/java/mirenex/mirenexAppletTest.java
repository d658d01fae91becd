/*
 * Checks the applet in two settings: hosted in a frame by AppletHost, where the view's drawing
 * panel and tool bar are expected inside the applet's main component while the view's own frame
 * stays hidden, and with no host frame, where there is no main component and the view's frame
 * shows instead. Probe exposes the model the applet runs. Windows are disposed in finally blocks,
 * so a failed assertion leaves none open.
 */
package mirenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletStub;
import java.awt.Container;
import java.lang.reflect.Proxy;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import applethost.AppletHost;

public class mirenexAppletTest {

   /** Reads the model that the applet runs. */
   private static class Probe extends mirenexApplet {
      mirenex_2 model() {
         // Throws ClassCastException if the applet was given a model of another class.
         return (mirenex_2) _model;
      }
   }

   @Test
   public void runsInsideTheHostsFrame() throws Exception {
      Probe applet = new Probe();
      JFrame host = AppletHost.show(applet);
      mirenexView view = applet.model()._view;
      try {
         Container main = (Container) applet._getMainComponent();
         assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, main) && SwingUtilities.isDescendingFrom(view.ToolBar, main));
         assertTrue(main.isShowing());
         assertFalse(view.Frame.isShowing());
         SwingUtilities.invokeAndWait(view.play::doClick);
         // Gives the timer time to step, so the reset below acts on a simulation that has played
         // rather than on a fresh one.
         Thread.sleep(200);
         applet._reset();
         assertFalse(applet.model()._simulation.isPlaying());
         // After reset, t is expected back at -0.05, the value a freshly opened model shows before
         // any play.
         assertEquals(-0.05, applet.model().t, 0);
         SwingUtilities.invokeAndWait(view.play::doClick);
         // Plays again first, so the assertion after stop shows that stopping the applet pauses a
         // running simulation.
         applet.stop();
         assertFalse(applet.model()._simulation.isPlaying());
      } finally {
         host.dispose();
         ((JFrame) view.Frame).dispose();
      }
   }

   @Test
   public void showsItsOwnWindowWithoutAFrame() {
      Probe applet = new Probe();
      // The applet sits in no frame, and this proxy stub answers null to every call; only init
      // runs here, not start.
      applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppletStub.class}, (proxy, method, arguments) -> null));
      applet.init();
      try {
         assertNull(applet._getMainComponent());
         assertTrue(applet.model()._view.Frame.isShowing());
      } finally {
         ((JFrame) applet.model()._view.Frame).dispose();
      }
   }

}
