/*
 * Holds a static tag built with Strings.decode.
 */
package upload;

import app.strings.Strings;

/** The report sender: its log tag. */
public final class TagHolder {
    public static final String tag = Strings.decode("", "");
}
