// Stand-in for the EJS run-time translation tool, which is off in this program: only constructed.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
