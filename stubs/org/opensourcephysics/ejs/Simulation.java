// Stand-in for the simulation library that mirenex is written against, written for this program:
// runs a model in real time and keeps its view up to date.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {

   private static String pathToLibrary;

   private AbstractModel model;
   private View view;
   private final Timer timer = new Timer(100, e -> step());
   private int stepsPerDisplay = 1;
   private boolean autoplay;
   private Locale locale = Locale.getDefault();
   private Component parentComponent;

   /**
    * The names of the view's windows, in the order they are shown.
    */
   public abstract ArrayList getWindowsList();

   /**
    * Applies the view's texts again for the current locale.
    */
   protected abstract void setViewLocale();

   public static void setPathToLibrary(String path) {
      pathToLibrary = path;
   }

   public void setCodebase(URL codebase) {
      ResourceLoader.setCodebase(codebase);
   }

   public void setModel(AbstractModel model) {
      this.model = model;
   }

   public AbstractModel getModel() {
      return model;
   }

   public void setView(View view) {
      this.view = view;
   }

   public View getView() {
      return view;
   }

   public void setFPS(int fps) {
      timer.setInitialDelay(1000 / fps);
      timer.setDelay(1000 / fps);
   }

   public void setStepsPerDisplay(int steps) {
      stepsPerDisplay = steps;
   }

   public void setAutoplay(boolean play) {
      autoplay = play;
   }

   public void setParentComponent(Component component) {
      parentComponent = component;
   }

   public void play() {
      timer.start();
   }

   public void pause() {
      timer.stop();
   }

   public boolean isPlaying() {
      return timer.isRunning();
   }

   public boolean isPaused() {
      return !isPlaying();
   }

   /**
    * Takes the steps of one frame, then shows them.
    */
   private void step() {
      for (int i = 0; i < stepsPerDisplay; i++) {
         model.step();
         model.update();
      }
      view.update();
   }

   public void reset() {
      pause();
      model.reset();
      model.initialize();
      model.update();
      view.initialize();
      if (autoplay) play();
   }

   public void initialize() {
      model.initialize();
      update();
   }

   public void update() {
      model.update();
      view.update();
   }

   public void onExit() {
      pause();
   }

   /**
    * Shows the windows that are set visible and that no applet has captured, placed relative to
    * the parent component when there is one.
    */
   public void initEmersion() {
      for (Object name : getWindowsList()) {
         ControlElement element = view.getElement((String) name);
         if (!"true".equals(element.getProperty("visible"))) continue;
         Window window = (Window) element.getObject();
         if (parentComponent != null) window.setLocationRelativeTo(parentComponent);
         window.setVisible(true);
      }
   }

   /**
    * Reads "-locale TAG": the view's texts are then translated for that locale.
    */
   public void processArguments(String[] arguments) {
      if (arguments == null) return;
      for (int i = 0; i + 1 < arguments.length; i++) {
         if (!"-locale".equals(arguments[i])) continue;
         locale = Locale.forLanguageTag(arguments[i + 1]);
         setViewLocale();
      }
   }

   /**
    * The key's text in the bundle named after the model's class, for the simulation's locale, or
    * the default where there is none.
    */
   public String translateString(String key, String defaultValue) {
      try {
         return ResourceBundle.getBundle(model.getClass().getName(), locale).getString(key);
      } catch (MissingResourceException exception) {
         return defaultValue;
      }
   }

}
