package mirenex;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class mirenexSimulation extends Simulation {

   /**
    * setModel must run before the view is created, because the view's constructor reads the model
    * back through getModel() and casts it to mirenex_2.
    */
   public mirenexSimulation(mirenex_2 theModel,String interfaceName,Frame _parentFrame,URL _codebase,boolean auto) {
        setCodebase(_codebase);
        setModel(theModel);
        theModel._simulation = this; // The model needs to know the simulation
        setView(theModel._view = new mirenexView(this,interfaceName,_parentFrame)); // The model needs to know the view
        // At 25 frames per second and one step per frame, with deltat = 0.05, model time t
        // advances about 1.25 for each second of real time.
        setFPS(25);                 //sets the real-time frames per second
        setStepsPerDisplay(1);            //sets the number of steps taken between every view update (1 by default)
        
        // Both branches end with autoplay off. Only the order relative to reset() differs.
        if (auto) {
            setAutoplay(false);
            reset();
        }
        else {
          reset();
          setAutoplay(false);
        }
   }

   public ArrayList getWindowsList () {
      ArrayList list = new ArrayList();
      list.add("Frame");
      return list;
   }

   /**
    * Uses the same translation keys and defaults as createControl, so the two must be edited
    * together.
    */
   protected void setViewLocale () {
       getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Horizontal Projectile")).setProperty("size",translateString("View.Frame.size","\"400,400\""));
       getView().getElement("DrawingPanel");
       getView().getElement("Particle");
       getView().getElement("tower").setProperty("image",translateString("View.tower.image","tower.gif"));
       getView().getElement("turret").setProperty("image",translateString("View.turret.image","turret.gif"));
       getView().getElement("Panel");
       getView().getElement("xmax").setProperty("format",translateString("View.xmax.format","Horizontal range = 0.00")).setProperty("size",translateString("View.xmax.size","200,50"));
       getView().getElement("tmax").setProperty("format",translateString("View.tmax.format","Time to ground = 0.00")).setProperty("size",translateString("View.tmax.size","200,50"));
       getView().getElement("ToolBar");
       getView().getElement("yinit").setProperty("format",translateString("View.yinit.format","Initial height = 0"));
       getView().getElement("vinit").setProperty("format",translateString("View.vinit.format","Initial speed = 0.00"));
       getView().getElement("play").setProperty("text",translateString("View.play.text","play"));
       getView().getElement("reset").setProperty("text",translateString("View.reset.text","reset"));
   }

}
