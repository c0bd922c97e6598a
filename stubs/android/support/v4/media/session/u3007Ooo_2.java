// Stands in for the obfuscated android.support.v4.media.session.u3007Ooo_2 (not part of the media
// support library): the helper of generated toString methods that appends a long field's value and
// then the next (hidden) label.
package android.support.v4.media.session;

import app.strings.XorCodec;

public final class u3007Ooo_2 {
    private u3007Ooo_2() {
    }

    public static void O8〇oO8〇88(StringBuilder builder, long value, String label, String key) {
        builder.append(value);
        builder.append(XorCodec.decode(label, key));
    }
}
