// Stands in for the obfuscated android.support.v4.media.O8u3007oO8u300788_2 (not part of the media
// support library): the helper of generated toString methods that appends an int field's value and
// then the next (hidden) label.
package android.support.v4.media;

import app.strings.XorCodec;

public final class O8u3007oO8u300788_2 {
    private O8u3007oO8u300788_2() {
    }

    public static void O8〇oO8〇88(StringBuilder builder, int value, String label, String key) {
        builder.append(value);
        builder.append(XorCodec.decode(label, key));
    }
}
