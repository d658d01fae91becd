// Stand-in for the simulation library that mirenex is written against, written for this program:
// a view made of named elements whose properties are constants, variables of the view or
// expressions, and whose actions call methods by name.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl implements View {

   private final Simulation simulation;
   /**
    * The window of this name is built but never shown on its own: an applet captures it.
    */
   final String interfaceName;
   private final Map<String, Object> targets = new HashMap<>();
   private final Map<String, Object> variables = new HashMap<>();
   private final Map<String, ControlElement> elements = new LinkedHashMap<>();
   private final Map<String, List<String>> listeners = new HashMap<>();
   private boolean updateSimulation = true;

   public EjsControl(Simulation simulation, String interfaceName, Frame frame) {
      this.simulation = simulation;
      this.interfaceName = interfaceName;
   }

   /**
    * Puts the value of the named variable into the model.
    */
   public abstract void read(String variable);

   /**
    * Copies the model's values into the variables of the view.
    */
   public abstract void propagateValues();

   public void addTarget(String name, Object target) {
      targets.put(name, target);
   }

   /**
    * While false, changes made to the elements run no listener and no action.
    */
   public void setUpdateSimulation(boolean update) {
      updateSimulation = update;
   }

   public void setUserCodebase(URL codebase) {
      ResourceLoader.setCodebase(codebase);
   }

   public void setValue(String variable, Object value) {
      variables.put(variable, value);
   }

   public double getDouble(String variable) {
      return ((Number) variables.get(variable)).doubleValue();
   }

   public void addListener(String variable, String action) {
      listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
   }

   public void initialize() {
      update();
   }

   public void update() {
      propagateValues();
      for (ControlElement element : elements.values()) element.refresh();
   }

   public void apply(String variable) {
      read(variable);
   }

   public void updateAfterModelAction() {
      if (!simulation.isPlaying()) simulation.update();
   }

   /**
    * Creates an element from the name of its class.
    */
   public ControlElement addNamed(String className, String name) {
      try {
         ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
         element.control = this;
         element.name = name;
         elements.put(name, element);
         return element;
      } catch (ReflectiveOperationException exception) {
         throw new IllegalArgumentException(className, exception);
      }
   }

   public ControlElement getElement(String name) {
      return elements.get(name);
   }

   /**
    * Calls "method()" or "method(\"text\")" of this control, or "target.method(...)" of a target
    * added with addTarget, and returns its result.
    */
   public Object invoke(String action) {
      if (action == null) return null;
      String method = action.substring(0, action.indexOf('('));
      String argument = action.substring(action.indexOf('(') + 1, action.lastIndexOf(')')).trim();
      Object target = this;
      if (method.contains(".")) {
         target = targets.get(method.substring(0, method.lastIndexOf('.')));
         method = method.substring(method.lastIndexOf('.') + 1);
      }
      try {
         if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
         return target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
      } catch (ReflectiveOperationException exception) {
         throw new IllegalStateException(action, exception);
      }
   }

   /**
    * Whether a property's value is re-read at each update: an expression "%...%" or a variable.
    */
   boolean isLinked(String value) {
      return value.startsWith("%") || variables.containsKey(value);
   }

   /**
    * The current value of a property: an expression's result, a variable's value, or the constant
    * itself without its quotes.
    */
   Object evaluate(String value) {
      if (value.startsWith("%")) return invoke(value.substring(1, value.length() - 1));
      if (variables.containsKey(value)) return variables.get(value);
      if (value.startsWith("\"")) return value.substring(1, value.length() - 1);
      return value;
   }

   /**
    * The user changed an element: its variable takes the value and its listeners run, then its
    * action and its second action.
    */
   void changed(ControlElement element, Object value) {
      String variable = element.getProperty("variable");
      if (variable != null) variables.put(variable, value);
      if (!updateSimulation) return;
      for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
      invoke(element.getProperty("action"));
      invoke(element.getProperty("_ejs_SecondAction_"));
   }

}
