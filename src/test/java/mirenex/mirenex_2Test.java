/*
 * Drives the model and its window through the Swing controls a user would touch, then checks
 * texts, geometry and computed results. open builds a fresh model for each test, optionally with
 * command-line arguments. close runs after every test to pause the timer and dispose the frame, so
 * no timer keeps stepping into the next test. Every user action goes through invokeAndWait on the
 * event dispatch thread, so the assertions that follow read state after the listeners have run.
 */
package mirenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.OSPFrame;

public class mirenex_2Test {

   private mirenex_2 model;
   private mirenexView view;

   private void open(String... arguments) {
      model = new mirenex_2(arguments);
      view = model._view;
   }

   @After
   public void close() {
      model._simulation.pause();
      ((JFrame) view.Frame).dispose();
   }

   private static void onEdt(Runnable action) throws Exception {
      SwingUtilities.invokeAndWait(action);
   }

   private static String title(JSlider slider) {
      return ((TitledBorder) slider.getBorder()).getTitle();
   }

   /** Moves the slider as a user would, to a fraction of its range. */
   private static void slide(JSlider slider, double fraction) throws Exception {
      // Rounds to the nearest slider value; for a slider from 20 to 190, the fraction (98 - 20) /
      // 170 gives 20 + 78 = 98.
      onEdt(() -> slider.setValue((int) Math.round(slider.getMinimum() + fraction * (slider.getMaximum() - slider.getMinimum()))));
   }

   private void playToGround() throws Exception {
      onEdt(view.play::doClick);
      // Polls up to 200 times at 50 ms, about 10 s, until a horizontal range has been recorded,
      // which the tests take as landing; a timeout is not reported here, only by the assertions
      // that follow.
      for (int i = 0; i < 200 && model.xmax == 0; i++) Thread.sleep(50);
      // An empty task queued behind the simulation's events returns only after they have run, so
      // the result labels are up to date before they are read.
      onEdt(() -> {});
   }

   @Test
   public void opensTheWindow() throws Exception {
      open();
      JFrame frame = (JFrame) view.Frame;
      assertTrue(frame.isShowing());
      assertEquals("Horizontal Projectile", frame.getTitle());
      assertEquals(new Rectangle(569, 214, 400, 400), frame.getBounds());
      assertEquals(200, view.DrawingPanel.ymax, 0);
      // The particle is expected 20 world units right of the model's x, the same as the tower's
      // drawn width checked next.
      assertEquals(model.x + 20, view.Particle.x, 0);
      assertEquals(20, view.tower.sizex * view.tower.scalex, 0);
      assertEquals(model.yinit, view.tower.sizey * view.tower.scaley, 0);
      assertEquals(model.yinit, view.turret.y, 0);
      assertEquals("Horizontal range = 0.00", view.xmax.getText());
      assertEquals("Time to ground = 0.00", view.tmax.getText());
      assertEquals("Initial height = 50", title(view.yinit));
      // Seventeen major tick spacings across the height slider; with the 170-wide range used
      // below, that is one tick every 10.
      assertEquals(17, (view.yinit.getMaximum() - view.yinit.getMinimum()) / view.yinit.getMajorTickSpacing());
      assertEquals("Initial speed = 30.00", title(view.vinit));
      assertEquals(5, (view.vinit.getMaximum() - view.vinit.getMinimum()) / view.vinit.getMajorTickSpacing());
      assertEquals("play", view.play.getText());
      assertEquals("reset", view.reset.getText());
      // Waiting without pressing play shows that opening does not start the simulation: t keeps
      // its initial value.
      Thread.sleep(200);
      assertEquals(-0.05, model.t, 0);
   }

   @Test
   public void playsUntilTheGround() throws Exception {
      open();
      playToGround();
      // Results for the default height of 50 and speed of 30.
      assertEquals("Horizontal range = 95.78", view.xmax.getText());
      assertEquals("Time to ground = 3.19", view.tmax.getText());
      // Both sliders are expected to be disabled once the projectile has landed.
      assertFalse(view.yinit.isEnabled() || view.vinit.isEnabled());
   }

   @Test
   public void resetBringsBackTheDefaults() throws Exception {
      open();
      // Moving speed to its minimum first shows that reset restores the default of 30, rather than
      // merely leaving it unchanged.
      slide(view.vinit, 0);
      playToGround();
      onEdt(view.reset::doClick);
      assertFalse(model._simulation.isPlaying());
      assertEquals(30, model.vinit, 0);
      assertEquals(-0.05, model.t, 0);
      assertEquals(0, model.xmax, 0);
      assertEquals(model.x + 20, view.Particle.x, 0);
      assertEquals("Horizontal range = 0.00", view.xmax.getText());
      assertTrue(view.yinit.isEnabled() && view.vinit.isEnabled());
   }

   @Test
   public void heightSliderSnapsAndRaisesTheTower() throws Exception {
      open();
      // Lands the slider on 98; the model is expected to snap that to 100 and to carry it to the
      // title, the tower height and the turret.
      slide(view.yinit, (98 - 20) / 170.0);
      assertEquals(100, model.yinit, 0);
      assertEquals("Initial height = 100", title(view.yinit));
      assertEquals(100, view.tower.sizey, 0);
      assertEquals(100, view.turret.y, 0);
      playToGround();
      assertEquals("Horizontal range = 135.46", view.xmax.getText());
      assertEquals("Time to ground = 4.52", view.tmax.getText());
   }

   @Test
   public void speedSliderSetsTheNextPlay() throws Exception {
      open();
      // Lands the slider on 19 of a range from 5 to 30; the model is expected to snap it to 20.
      slide(view.vinit, (19 - 5) / 25.0);
      assertEquals(20, model.vinit, 0);
      playToGround();
      assertEquals("Horizontal range = 63.85", view.xmax.getText());
   }

   @Test
   public void numberFieldTakesOnlyNumbers() throws Exception {
      open();
      onEdt(() -> {
         view.xmax.setText("12.5");
         // postActionEvent fires the field's action listeners as pressing Enter would.
         view.xmax.postActionEvent();
      });
      assertEquals(12.5, model.xmax, 0);
      assertEquals("Horizontal range = 12.50", view.xmax.getText());
      onEdt(() -> {
         view.xmax.setText("abc");
         view.xmax.postActionEvent();
      });
      assertEquals(12.5, model.xmax, 0);
      // Text that is not a number leaves the model's value at 12.5 and puts the formatted value
      // back into the field.
      assertEquals("Horizontal range = 12.50", view.xmax.getText());
   }

   @Test
   public void closingTheWindowStopsTheSimulation() throws Exception {
      // The flag is static and shared by all tests, so it is put back in finally whatever the
      // outcome.
      OSPFrame.appletMode = true; // the program doesn't end
      try {
         open();
         onEdt(view.play::doClick);
         // Dispatching WINDOW_CLOSING runs the frame's window listeners at once on the event
         // dispatch thread, as a click on the close button would.
         onEdt(() -> ((JFrame) view.Frame).dispatchEvent(new WindowEvent((JFrame) view.Frame, WindowEvent.WINDOW_CLOSING)));
         assertFalse(model._simulation.isPlaying());
      } finally {
         OSPFrame.appletMode = false;
      }
   }

   @Test
   public void localeArgumentTranslatesTheTexts() {
      open("-locale", "es");
      assertEquals("Proyectil horizontal", ((JFrame) view.Frame).getTitle());
      assertEquals("lanzar", view.play.getText());
      // The reset button's text is expected to stay the same in Spanish as in the default locale.
      assertEquals("reset", view.reset.getText());
   }

}
