// Stand-in for the EJS run-time locale item: one language the simulation can be shown in.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A locale known to the Java run-time, or the default item: the texts the program is written in.
 * There is one item for each id, so equal items are the same object.
 */
public class LocaleItem {
  /** The id of the default item. */
  public static final String DEFAULT_ID = "_default_";
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();
  private final String id;

  private LocaleItem(String id) {
    this.id = id;
  }

  /** Returns the item of a locale id such as "en_US" or "es", or null for an id that is not known. */
  public static synchronized LocaleItem getLocaleItem(String id) {
    LocaleItem item = items.get(id);
    if (item != null || id == null) return item;
    boolean known = DEFAULT_ID.equals(id);
    for (Locale locale : Locale.getAvailableLocales()) known |= locale.toString().equals(id);
    if (known) items.put(id, item = new LocaleItem(id));
    return item;
  }

  public boolean isDefaultItem() { return DEFAULT_ID.equals(id); }
}
