/*
 * Lookup.get passes both arguments straight to XorCodec.decode and returns its result; Messages
 * has no other members.
 */
package app.flags;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class Messages {
    public static final class Lookup {
        public static String get(String input, String key) { return XorCodec.decode(input, key); }
    }
}
