/*
 * Runs the projectile model as an applet. init builds a mirenex_2 with its simulation and view,
 * and embeds the view's "Frame" window when a parent frame exists; reset, initialize and stop are
 * passed on to the model.
 */
package mirenex;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class mirenexApplet extends LauncherApplet {

   static {
       OSPFrame.appletMode = true;
   }

   private Component mainComponent = null;

   public void init() {
      super.init();
      if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
         _model = new mirenex_2("Frame",getParentFrame(),getCodeBase(),this,null,true); 
      	 _simulation = _model.getSimulation();
      	 _view = _model.getView();
         // mainComponent is set only on this branch. Without a parent frame it stays null, and
         // that null is the parent component the simulation receives below.
         mainComponent = captureWindow(_model.getView(),"Frame");
      }
      else { // no parent frame available
         _model = new mirenex_2(null,null,getCodeBase(),this,null,true);
                     _simulation = _model.getSimulation();
         _view = _model.getView();
      }
      _simulation.setParentComponent(mainComponent);
      _simulation.initEmersion();
   }

    public Component _getMainComponent() {
        return mainComponent;
    }

   @Override
    public void _reset() {  // calls _model._reset()
      _model._reset();
   }

    public void _initialize() {  // Calls _model._initialize()
        _model._initialize();
    }

    public void stop() {  // calls _model._onExit()
        _model._onExit();
    }

}
