// Stand-in for the EJS run-time video capture tool, which is off in this program: only constructed.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
