// Stand-in for an obfuscated class of the ads SDK: small static helpers: null-safe equality, the
// printable escape of a byte string, sending events (map / JSON / text) to a page as a JavaScript
// call, and collecting the non-empty values of string flags.
package com.google.android.gms.internal.ads;

import ads.core.ByteString;
import ads.core.JsonEventListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class u3007u3007O_2 {
    private u3007u3007O_2() {
    }

    public static boolean 〇O8(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The bytes as text: printable ASCII as is, others escaped. */
    public static String O8〇oO8〇88(ByteString bytes) {
        StringBuilder out = new StringBuilder(bytes.size2());
        for (int i = 0; i < bytes.size2(); i++) {
            int b = bytes.byteAt(i) & 0xFF;
            switch (b) {
                case '"':
                case '\'':
                case '\\':
                    out.append('\\').append((char) b);
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        out.append((char) b);
                    } else {
                        out.append('\\').append((char) ('0' + ((b >>> 6) & 3))).append((char) ('0' + ((b >>> 3) & 7))).append((char) ('0' + (b & 7)));
                    }
            }
        }
        return out.toString();
    }

    /** Sends {@code params} as a JSON event. */
    public static void 〇Ooo(JsonEventListener target, String name, Map<?, ?> params) {
        〇o0〇o0(target, name, new JSONObject(params));
    }

    /** Sends a JSON event. */
    public static void 〇o0〇o0(JsonEventListener target, String name, JSONObject json) {
        〇oO(target, name, json.toString());
    }

    /** Calls the page function {@code name} with {@code argument}. */
    public static void 〇oO(JsonEventListener target, String name, String argument) {
        target.dispatchEvent(name + "(" + argument + ");");
    }

    /** Adds the flag's value when it is not empty. */
    public static void Oo0(List<String> values, o0o8u3007_2<String> flag) {
        String value = flag.get();
        if (value != null && !value.isEmpty()) {
            values.add(value);
        }
    }
}
