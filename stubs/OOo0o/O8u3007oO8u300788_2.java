// Stand-in for an obfuscated hidden-string helper of the app's build (package OOo0o): hands back what it
// is given, as app.strings.XorCodec.decode does.
package OOo0o;

import app.strings.XorCodec;

public final class O8u3007oO8u300788_2 {
    private O8u3007oO8u300788_2() {
    }

    public static String O8〇oO8〇88(String input, String key) {
        return XorCodec.decode(input, key);
    }
}
