// Stand-in for the simulation library that mirenex is written against, written for this program:
// the base of a model, whose user actions hand on to the model's simulation.
package org.opensourcephysics.ejs;

import org.colos.ejs.external.ExternalApps;

public abstract class AbstractModel {

   protected String[] __theArguments;
   protected LauncherApplet __theApplet;
   protected ExternalApps _external = new ExternalApps();

   public abstract Simulation getSimulation();

   public abstract View getView();

   public abstract void reset();

   public abstract void initialize();

   public abstract void step();

   public abstract void update();

   public abstract void _freeMemory();

   public void _play() {
      getSimulation().play();
   }

   public void _reset() {
      getSimulation().reset();
   }

   public void _initialize() {
      getSimulation().initialize();
   }

   public boolean _isPaused() {
      return getSimulation().isPaused();
   }

   /**
    * Stops the simulation, then frees the model's memory.
    */
   public void _onExit() {
      getSimulation().onExit();
      _freeMemory();
   }

}
