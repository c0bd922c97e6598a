// Stands in for the obfuscated androidx.activity.result.O8u3007oO8u300788_2 (not part of androidx.activity):
// the helper of generated toString methods that appends a field's value and then the next (hidden) label.
package androidx.activity.result;

import app.strings.XorCodec;

public final class O8u3007oO8u300788_2 {
    private O8u3007oO8u300788_2() {
    }

    public static void O8〇oO8〇88(StringBuilder builder, String value, String label, String key) {
        builder.append(value);
        builder.append(XorCodec.decode(label, key));
    }
}
