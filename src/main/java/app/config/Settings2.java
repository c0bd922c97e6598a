/*
 * Holds one integer constant that a static initializer sets to zero when the class is first
 * loaded.
 */
package app.config;

import app.strings.Strings;

public final class Settings2
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Strings.xorDecode("", "");
    }
}
