// Stands in for the obfuscated androidx.activity.u3007Ooo_2 (not part of androidx.activity): the helper
// that ends generated toString methods: appends the last field's value and the closing (hidden) text,
// and hands back the built string.
package androidx.activity;

import app.strings.XorCodec;

public final class u3007Ooo_2 {
    private u3007Ooo_2() {
    }

    public static String O8〇oO8〇88(StringBuilder builder, String value, String label, String key) {
        builder.append(value);
        builder.append(XorCodec.decode(label, key));
        return builder.toString();
    }
}
