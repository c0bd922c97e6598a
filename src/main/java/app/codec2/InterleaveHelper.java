/*
 * Builds string constants during class initialization by interleaving pairs of decoded strings,
 * and exposes a shared ByteCodec and holder. Instances keep only the wrapped Manuscript source.
 */
package app.codec2;

import app.data.Manuscript;

import app.strings.XorCodec;

import codec.ByteCodec;

import wrapper.ValueWrapper;

public class InterleaveHelper {

    public static final String ENCODED_TAG =
        XorCodec.decode("", "");

    public static final ByteCodec byteCodec = new ByteCodec();
    /**
     * This is evaluated in the static initializer, so if a decoded pair's lengths break the
     * interleave rule, loading the class fails with ExceptionInInitializerError.
     */
    public static final String ENCODED_NAME_A = interleave(
        XorCodec.decode("", ""),
        XorCodec.decode("", ""));
    public static final String ENCODED_NAME_B = interleave(
        XorCodec.decode("", ""),
        XorCodec.decode("", ""));
    public static final SharedInstanceHolder BYTE_CODEC = SharedInstanceHolder.INSTANCE;
    public final ValueWrapper<Manuscript> source;

    public InterleaveHelper(ValueWrapper<Manuscript> source, SharedInstanceHolder holder) {
        this.source = source;
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(
        final String longKey,
        final String shortKey) {
        // The difference must be 0 or 1. For example, lengths 3 and 2 pass, while lengths 2 and 3
        // or 4 and 2 throw.
        if (longKey.length() - shortKey.length() < 0 || longKey.length() - shortKey.length() > 1) {
            throw new IllegalArgumentException(XorCodec.decode("", ""));
        }
        // The capacity is the exact output length, because every character of both inputs is
        // appended once.
        StringBuilder builder = new StringBuilder(longKey.length() + shortKey.length());
        // For example, "abc" and "xy" give a, x, b, y, then c with no partner, which is "axbyc".
        for (int i = 0; i < longKey.length(); i++) {
            builder.append(longKey.charAt(i));
            if (shortKey.length() > i) {
                builder.append(shortKey.charAt(i));
            }
        }
        return builder.toString();
    }

}
