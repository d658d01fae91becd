// Stand-in for the simulation library that mirenex is written against, written for this program:
// the base of the elements of a view.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {

   protected EjsControl control;
   protected String name;
   /**
    * True while the control sets a property, so that the element takes it for no change by the user.
    */
   protected boolean quiet;
   private final Object object;
   private final Map<String, String> properties = new HashMap<>();
   private final Map<String, String> linked = new LinkedHashMap<>();

   protected ControlElement(Object object) {
      this.object = object;
   }

   /**
    * The visual of this element.
    */
   public Object getObject() {
      return object;
   }

   public String getProperty(String property) {
      return properties.get(property);
   }

   public ControlElement setProperty(String property, String value) {
      properties.put(property, value);
      if ("parent".equals(property)) {
         control.getElement(value).addChild(this);
         return this;
      }
      if (control.isLinked(value)) linked.put(property, value);
      else linked.remove(property);
      set(property, control.evaluate(value));
      return this;
   }

   /**
    * Reads again the properties bound to variables or expressions.
    */
   protected void refresh() {
      for (Map.Entry<String, String> entry : linked.entrySet()) set(entry.getKey(), control.evaluate(entry.getValue()));
   }

   protected void set(String property, Object value) {
      quiet = true;
      try {
         apply(property, value);
      } finally {
         quiet = false;
      }
   }

   protected void changed(Object value) {
      control.changed(this, value);
   }

   protected static double toDouble(Object value) {
      return Double.parseDouble(String.valueOf(value));
   }

   protected Container getContainer() {
      return (Container) object;
   }

   /**
    * Puts the child's visual into this one, at the child's position in a border layout.
    */
   protected void addChild(ControlElement child) {
      String position = child.getProperty("position");
      getContainer().add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
      getContainer().revalidate();
   }

   /**
    * Applies the properties that every visual component has; others change nothing.
    */
   protected void apply(String property, Object value) {
      if (!(object instanceof Component)) return;
      Component component = (Component) object;
      String text = String.valueOf(value);
      switch (property) {
         case "visible":
            if (!name.equals(control.interfaceName)) component.setVisible(Boolean.parseBoolean(text));
            break;
         case "enabled":
            component.setEnabled(Boolean.parseBoolean(text));
            break;
         case "size": case "location":
            String[] pair = text.split(",");
            int first = Integer.parseInt(pair[0].trim()), second = Integer.parseInt(pair[1].trim());
            if ("location".equals(property)) component.setLocation(first, second);
            else if (component instanceof Window) component.setSize(first, second);
            else component.setPreferredSize(new Dimension(first, second));
            break;
         case "font":
            component.setFont(Font.decode(text.replace(',', '-')));
            break;
         case "foreground":
            try {
               component.setForeground((Color) Color.class.getField(text).get(null));
            } catch (ReflectiveOperationException exception) {
               throw new IllegalArgumentException(text, exception);
            }
            break;
         case "layout":
            if ("border".equals(text)) getContainer().setLayout(new BorderLayout());
            break;
      }
   }

}
