// Stand-in for an obfuscated class of the ads SDK: small static helpers: little-endian 32-bit load /
// store (Poly1305 MAC words), upper-casing a country code, a checked condition with a message, and
// peeking as many bytes as the input has, up to a length.
package com.google.android.gms.internal.ads;

import ads.core.StreamReader2;

import java.util.Locale;

public final class oou30078u3007u3007O_2 {
    private oou30078u3007u3007O_2() {
    }

    /** The unsigned little-endian 32-bit word at {@code offset}. */
    public static long Oo0(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFFL)
                | (bytes[offset + 1] & 0xFFL) << 8
                | (bytes[offset + 2] & 0xFFL) << 16
                | (bytes[offset + 3] & 0xFFL) << 24;
    }

    /** Stores the low 32 bits of {@code value} little-endian at {@code offset}. */
    public static void 〇〇(byte[] bytes, long value, int offset) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    /** A country code in upper case. */
    public static String 〇o0〇o0(String country) {
        return country == null ? null : country.toUpperCase(Locale.US);
    }

    /** Throws IllegalStateException with {@code message} when {@code condition} is false. */
    public static void 〇oO(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Peeks up to {@code length} bytes into {@code target}; hands back how many were peeked. */
    public static int O8〇oO8〇88(StreamReader2 input, byte[] target, int offset, int length) {
        int total = 0;
        while (total < length) {
            int read = input.peek(target, offset + total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        return total;
    }
}
