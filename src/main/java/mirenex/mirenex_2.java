package mirenex;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

public class mirenex_2 extends AbstractModel {

   public mirenexSimulation _simulation = null;
   public mirenexView _view = null;
   /**
    * The view's action and expression strings use "_model." to reach members of this object.
    */
   public mirenex_2 _model = this;

   /**
    * Returns the name of the model definition file
    * @return String.
    */
   public static String _getEjsModel() {
      return "mirenex.xml";
   }

   public static ArrayList _getEjsResources() {
      ArrayList res = new ArrayList();
      res.add("tower.gif"); res.add("turret.gif");
      return res;
   }

   static { // sets up the resources loader
      // These are the lookup paths for tower.gif and turret.gif listed in _getEjsResources().
      ResourceLoader.addSearchPath("mirenex/files");
      ResourceLoader.addSearchPath("mirenex/files/");
      ResourceLoader.addSearchPath("");
      Simulation.setPathToLibrary("../../");
   }

   /**
    * Main method useful to run as an application
    * @param _arguments String[]
    */
   public static void main(String[] _arguments) {
      new mirenex_2(_arguments);
   }

   /**
    * mirenex_2 constructor without arguments; the simulation is not run automatically.
    */
   public mirenex_2() {
      this(null,null,null,null,null,false);
   }

   public mirenex_2(String[] _arguments) {
      this(null,null,null,null,_arguments,true);
   }

   public mirenex_2(String _interface,Frame _parentFrame,URL _codebase,LauncherApplet _parentApplet,String[] _arguments,boolean _autoRun) {
      __theArguments = _arguments;
        __theApplet = _parentApplet;
        
        
        NumberFormat f = NumberFormat.getInstance();
        if(f instanceof DecimalFormat){
                ((DecimalFormat)f).getDecimalFormatSymbols().setDecimalSeparator('.');
        }
        
    // The view is created inside this constructor and stored into _view there. The next line only
    // re-reads it.
    _simulation = new mirenexSimulation(this,_interface,_parentFrame,_codebase,_autoRun);
      _view = (mirenexView) _simulation.getView();
      _simulation.processArguments(_arguments);
   }

   /**
    * Returns the current interface that interacts with the user.
    * @return View.
    */
   public View getView() {
      return _view;
   }

   /**
    * Returns the simulation that runs this model.
    * @return Simulation.
    */
   public Simulation getSimulation() {
      return _simulation;
   }

   /**
    * Method to reset the solvers of all simulations and subsimulations
    */
   public void _resetSolvers() {
   _external.resetIC();
  }

   public String _externalInitCommand(String name) {
     return "";
  }

   public synchronized void _externalSetValues(boolean output, ExternalApp _externalApp) {}

   public synchronized void _externalGetValues(boolean output, ExternalApp _externalApp) {}

   /**
     * Variables of the model.
     */
   public double vinit = 30.0;
   public double v = 0.0;
   public double y = 50.0;
   public double x = 0.0;
   /**
    * It starts one step early, so the first step gives t = -0.05 + 0.05 = 0.
    */
   public double t = -0.05;
   public double deltat = 0.05;
   public double g = 9.81;
   /**
    * This must match the yinit slider's initial value in the view.
    */
   public double yinit = 49.9982;
   public double xmax = 0.0;
   public double tmax = 0.0;
   public double deltay = 0.0;

   /**
    * Method called initialization1 in the model
    */
   public void _initialization1() {}

   /**
    * Method called evolution1 in the model
    */
   public void _evolution1() {
      // Only time advances here. Position is recomputed from t in _constraints1.
      t = t + deltat;
   }

   /**
    * Method called constraints1 in the model
    */
   public void _constraints1() {
      // The cutoff is y > 5, not 0. Once y <= 5, x and y stop changing and only the range is
      // computed.
      if(y>5) {
         x = vinit*t;
         // For example, at t = 1: deltay = -0.5 * 9.81 * 1 = -4.905, and y = 49.9982 - 4.905 ≈
         // 45.09.
         deltay = -0.5*g*t*t;
         y = yinit + deltay;
      }
      else{
         // This is the time to fall the full yinit to y = 0, not the time of the last step. With
         // the defaults it gives sqrt(2 * 49.9982 / 9.81) ≈ 3.193 s and xmax ≈ 30 * 3.193 ≈ 95.8.
         tmax = Math.sqrt(2*yinit/g);
         xmax = vinit*tmax;
      }
   }

   /**
    * Method to evaluate data element expressions
    * @return double
    */
   public double _method_for_Particle_x() {
      // This shifts the particle 20 units right on the panel.
      return x+20;
   }

   /**
    * Method to evaluate data element expressions
    * @return boolean
    */
   public boolean _method_for_yinit_enabled() {
      return _isPaused();
   }

   /**
    * Method to evaluate data element expressions
    * @return boolean
    */
   public boolean _method_for_vinit_enabled() {
      return _isPaused();
   }

   /**
    * Method called method_for_play_action in the model
    */
   public void _method_for_play_action() {
      _play();
   }

   /**
    * Method called method_for_reset_action in the model
    */
   public void _method_for_reset_action() {
      _reset();
   }

   public void _freeMemory() {
      System.gc();
   }

   /**
    * These values must stay equal to the field initializers above.
    */
   public synchronized void reset() {
        vinit = 30.0;
        v = 0.0;
        y = 50.0;
        x = 0.0;
        t = -0.05;
        deltat = 0.05;
        g = 9.81;
        yinit = 49.9982;
        xmax = 0.0;
        tmax = 0.0;
        deltay = 0.0;
  }

   /**
    * This method is called when INITIALIZE is activated
    */
   synchronized public void initialize() {
      _initialization1();
      _resetSolvers();
  }

   /**
    * This method is called by a simulation to advance its model
    */
   synchronized public void step() {
   _evolution1();
  }

   /**
    * This method is called by a simulation to update the model
    */
   synchronized public void update() {
   _constraints1();
  }

}
