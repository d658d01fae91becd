// Stand-in for the simulation library that mirenex is written against, written for this program:
// finds the program's images.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ResourceLoader {

   private static final List<String> searchPaths = new ArrayList<>();
   private static URL codebase;

   public static void addSearchPath(String path) {
      searchPaths.add(path);
   }

   public static void setCodebase(URL url) {
      codebase = url;
   }

   /**
    * The image found first under a search path on the class path, else under the code base, or null.
    */
   public static Image getImage(String name) {
      for (String path : searchPaths) {
         URL url = ResourceLoader.class.getClassLoader().getResource(path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name);
         if (url != null) return new ImageIcon(url).getImage();
      }
      try {
         return codebase == null ? null : ImageIO.read(new URL(codebase, name));
      } catch (IOException exception) {
         return null;
      }
   }

}
