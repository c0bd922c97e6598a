// Stand-in for an obfuscated helper that the app's build placed in the fragment library's package: it
// appends a value, a hidden string and another value to a builder and hands back the text.
package androidx.fragment.app;

import app.strings.XorCodec;

public final class O8u3007oO8u300788_2 {
    private O8u3007oO8u300788_2() {
    }

    public static String O8〇oO8〇88(StringBuilder builder, Object first, String hidden, String key, Object second) {
        builder.append(first);
        builder.append(XorCodec.decode(hidden, key));
        builder.append(second);
        return builder.toString();
    }
}
