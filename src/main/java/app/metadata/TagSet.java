/*
 * Holds string constants and a shared instance whose toString returns its label field.
 */
package app.metadata;

import app.strings.XorCodec;

public class TagSet {
    public static final String KEY_1 = XorCodec.decode("", "");
    public static final String KEY_2 = XorCodec.decode("", "");
    public static final String KEY_3 = XorCodec.decode("", "");
    public static final String KEY_4 = XorCodec.decode("", "");
    public static final String KEY_5 = XorCodec.decode("", "");
    public static final String KEY_6 = XorCodec.decode("", "");
    public static final String KEY_7 = XorCodec.decode("", "");
    public static final String KEY_8 = XorCodec.decode("", "");
    public static final String KEY_9 = XorCodec.decode("", "");
    public static final String KEY_10 = XorCodec.decode("", "");
    public static final String KEY_11 = XorCodec.decode("", "");
    public static final String KEY_12 = XorCodec.decode("", "");
    /**
     * Static fields initialize in declaration order, so INSTANCE is built after all the KEY
     * constants are set.
     */
    public static TagSet INSTANCE = new TagSet();
    /**
     * INSTANCE and ENTRY_KEYS are public and not final, so other code can replace them.
     */
    public static String[] ENTRY_KEYS = {XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", "")};
    /**
     * label is public and mutable, so toString returns whatever value was last assigned.
     */
    public String label = XorCodec.decode("", "");

    @Override // java.lang.Object
    public String toString() {
        return this.label;
    }
}
