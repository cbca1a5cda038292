// Stand-in for the EJS run-time description of a lesson page in one locale.
package org.colos.ejs.library.utils;

/** A lesson page: its locale, its deployable URL and its name inside the jar. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String fullName, relativeName;

  public HtmlPageInfo(LocaleItem localeItem, String fullName, String relativeName) {
    this.localeItem = localeItem;
    this.fullName = fullName;
    this.relativeName = relativeName;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
