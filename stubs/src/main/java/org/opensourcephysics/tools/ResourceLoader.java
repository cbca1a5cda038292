// Stand-in for the Open Source Physics resource loader: finds the images of the buttons.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources on the class path first, then under each search path: a class path folder, a
 * URL such as an applet's code base, or a folder of the file system.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** Returns the image at the given path, or null when it is found nowhere. */
  public static ImageIcon getIcon(String path) {
    URL url = find(path);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      url = find(searchPaths.get(i) + path.replaceFirst("^/", ""));
    }
    return url == null ? null : new ImageIcon(url);
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    try {
      // A name with a protocol is a URL; a drive letter such as C: is not one.
      if (url == null) url = name.indexOf(':') > 1 ? new URL(name) : new File(name).toURI().toURL();
      url.openStream().close();
      return url;
    } catch (IOException exc) {
      return null;
    }
  }
}
