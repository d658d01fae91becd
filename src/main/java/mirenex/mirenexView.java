/*
 * Builds the Swing interface of the horizontal projectile simulation and binds it to the model
 * through a table of named variables. The constructor links the control to its simulation and
 * mirenex_2 model, resets the model and creates every element in createControl. It then registers
 * one listener per model variable. propagateValues copies the model's eleven doubles and the play
 * and pause flags into the table, and read(String) copies one named variable back into the model
 * field of the same name.
 */
package mirenex;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * Extends EjsControl for its named-variable table and element factory, and implements View so the
 * simulation can hold it as its view.
 */
@SuppressWarnings("RedundantImplements")
class mirenexView extends EjsControl implements View {
   // control variables
   private mirenexSimulation _simulation = null;
   /**
    * Typed as mirenex_2 so read and propagateValues can reach its public fields directly.
    */
   private mirenex_2 _model = null;

   /**
    * Each public element field stays null until createControl assigns it the object behind the
    * named element.
    */
   public Component Frame;
   public InteractivePanel DrawingPanel;
   public InteractiveParticle  Particle;
   public InteractiveImage tower;
   public InteractiveImage turret;
   public JPanel Panel;
   public JTextField xmax;
   public JTextField tmax;
   public JToolBar ToolBar;
   public JSlider yinit;
   public JSlider vinit;
   public JButton play;
   public JButton reset;

   /**
    * Constructor mirenexView
    * @param _simulation1 mirenexSimulation
    * @param interfaceName String
    * @param _frame Frame
    */
   public mirenexView(mirenexSimulation _simulation1,String interfaceName,Frame _frame) {
      super(_simulation1,interfaceName,_frame);
      
                            this._simulation = _simulation1;
                     // The simulation must already hold a mirenex_2 model, or this cast fails.
                     this._model = (mirenex_2) _simulation.getModel();
                            // These target names let action strings in createControl, such as
                            // _model._onExit(), resolve to these objects.
                            addTarget("_simulation",_simulation);
                             addTarget("_model",_model);
                            // Puts the eleven model variables back to their declared defaults, for
                            // example yinit 49.9982 and t -0.05, before any element exists.
                            _model.reset ();
                            initialize();
                            // Simulation updates stay off while the elements are built and first
                            // filled, and are switched back on after the second update.
                            setUpdateSimulation(false);
                         
                            
                            // If jnlp.codebase is absent or not a valid URL, the URL constructor
                            // throws and the empty catch leaves the user codebase unchanged.
                            try {
                               setUserCodebase (new URL(System.getProperty("jnlp.codebase")));
                            } catch (Exception exc) {}
                        
                            update();
                            createControl();
                            update();
                            setUpdateSimulation(true);
     // The eleven names match the branches of read(String) and the model values set in
     // propagateValues.
     addListener("vinit","apply(\"vinit\")");
     addListener("v","apply(\"v\")");
     addListener("y","apply(\"y\")");
     addListener("x","apply(\"x\")");
     addListener("t","apply(\"t\")");
     addListener("deltat","apply(\"deltat\")");
     addListener("g","apply(\"g\")");
     addListener("yinit","apply(\"yinit\")");
     addListener("xmax","apply(\"xmax\")");
     addListener("tmax","apply(\"tmax\")");
     addListener("deltay","apply(\"deltay\")");
   }

   /**
    * Methods to read values into the model
    */
   public void read() {}

   /**
    * Each branch compares the property name exactly, so at most one field is written, and an
    * unknown or null name changes nothing. A new model variable needs a branch here, a line in
    * propagateValues and a listener in the constructor.
    */
   public void read(String property) {
  if ("vinit".equals(property)) _model.vinit = getDouble("vinit");
  if ("v".equals(property)) _model.v = getDouble("v");
  if ("y".equals(property)) _model.y = getDouble("y");
  if ("x".equals(property)) _model.x = getDouble("x");
  if ("t".equals(property)) _model.t = getDouble("t");
  if ("deltat".equals(property)) _model.deltat = getDouble("deltat");
  if ("g".equals(property)) _model.g = getDouble("g");
  if ("yinit".equals(property)) _model.yinit = getDouble("yinit");
  if ("xmax".equals(property)) _model.xmax = getDouble("xmax");
  if ("tmax".equals(property)) _model.tmax = getDouble("tmax");
  if ("deltay".equals(property)) _model.deltay = getDouble("deltay");
   }

   /**
    * propagateValues copies the updated values from the model into the local variables
    */
   public void propagateValues() {
              // The two run-state flags are not model fields, and there is no listener or read
              // branch for them.
              setValue("_isPlaying",_simulation.isPlaying());
              setValue("_isPaused",_simulation.isPaused());
  setValue("vinit",_model.vinit);
  setValue("v",_model.v);
  setValue("y",_model.y);
  setValue("x",_model.x);
  setValue("t",_model.t);
  setValue("deltat",_model.deltat);
  setValue("g",_model.g);
  setValue("yinit",_model.yinit);
  setValue("xmax",_model.xmax);
  setValue("tmax",_model.tmax);
  setValue("deltay",_model.deltay);
  }

   /**
    * Creates the interface elements for the user
    */
   private void createControl() {
   // A hidden 100 by 100 frame with waitForReset set; no element is placed in it.
   addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
   // The main window sets exit and has onExit call _model._onExit(). Its title and size use the
   // same translation keys and defaults as setViewLocale in mirenexSimulation, so both places must
   // change together. Every element names updateAfterModelAction() as its second action.
   Frame = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","Horizontal Projectile")).setProperty("layout","border").setProperty("visible","true").setProperty("location","\"569,214\"").setProperty("size",_simulation.translateString("View.Frame.size","\"400,400\"")).setProperty("font","Dialog,PLAIN,14").getObject();
   // Autoscale is off and both axes span 0 to 200, so the default height 49.9982 sits a quarter of
   // the way up.
   DrawingPanel = (InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","200").setProperty("minimumY","0").setProperty("maximumY","200").getObject();
   // x is evaluated as model x plus 20, so at x = 0 the particle is drawn at 20 and at x = 30 it
   // is drawn at 50; y is bound directly to y.
   Particle = (InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","Particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Particle_x()%").setProperty("y","y").setProperty("scalex","30").setProperty("scaley","30").setProperty("enabled","true").getObject();
   // Its height is bound to yinit with the south-west corner as anchor, so moving yinit from 50 to
   // 100 doubles the drawn height.
   tower = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","tower").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","10").setProperty("sizex","2").setProperty("sizey","yinit").setProperty("scalex","10").setProperty("visible","true").setProperty("enabled","false").setProperty("image",_simulation.translateString("View.tower.image","tower.gif")).setProperty("elementposition","SOUTH_WEST").getObject();
   turret = (InteractiveImage) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","turret").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","22").setProperty("y","yinit").setProperty("sizex","10").setProperty("sizey","10").setProperty("enabled","false").setProperty("image",_simulation.translateString("View.turret.image","turret.gif")).getObject();
   Panel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Frame").setProperty("layout","border").getObject();
   // The model fills xmax and tmax only once y has dropped to 5 or below, so until then both
   // fields show 0.00.
   xmax = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","xmax").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Panel").setProperty("variable","xmax").setProperty("format",_simulation.translateString("View.xmax.format","Horizontal range = 0.00")).setProperty("size",_simulation.translateString("View.xmax.size","200,50")).getObject();
   tmax = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","tmax").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Panel").setProperty("variable","tmax").setProperty("format",_simulation.translateString("View.tmax.format","Time to ground = 0.00")).setProperty("size",_simulation.translateString("View.tmax.size","200,50")).getObject();
   ToolBar = (JToolBar) addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar","ToolBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").getObject();
   // Enabled only while the model reports paused, through _method_for_yinit_enabled. The initial
   // value matches the model default of 49.9982.
   yinit = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","yinit").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("variable","yinit").setProperty("value","49.9982").setProperty("minimum","20").setProperty("maximum","190").setProperty("format",_simulation.translateString("View.yinit.format","Initial height = 0")).setProperty("ticks","18").setProperty("closest","true").setProperty("enabled","%_model._method_for_yinit_enabled()%").setProperty("foreground","BLUE").getObject();
   // The model default vinit of 30 starts at this slider's maximum; like yinit, it is enabled only
   // while paused.
   vinit = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","vinit").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("variable","vinit").setProperty("minimum","5").setProperty("maximum","30").setProperty("format",_simulation.translateString("View.vinit.format","Initial speed = 0.00")).setProperty("ticks","6").setProperty("closest","true").setProperty("enabled","%_model._method_for_vinit_enabled()%").setProperty("foreground","BLUE").getObject();
   // The play button's action calls _play() through _method_for_play_action, and the reset
   // button's action calls _reset() through _method_for_reset_action.
   play = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","play").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("text",_simulation.translateString("View.play.text","play")).setProperty("action","_model._method_for_play_action()").getObject();
   reset = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ToolBar").setProperty("text",_simulation.translateString("View.reset.text","reset")).setProperty("action","_model._method_for_reset_action()").getObject();
   }

}
