// Stand-in for an obfuscated class of the ads SDK: a typed flag definition (key, default value, kind)
// with factories for boolean / long / double / string flags; get() / getValue() / OO〇8() give the
// flag's value. No flag service stands behind these flags, so the value is the defined default.
// The name also stands for a small pending-items queue (lock 〇O8O00oo〇 over list o8o0): 〇oO adds an
// item, 〇〇 adds a content snapshot (Oo_2) that is complete, summed up again, unless it is there already.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class o0o8u3007_2<T> {
    public final String key;
    public final T defaultValue;
    public final int kind;
    public final Object 〇O8O00oo〇 = new Object();
    public final List<Object> o8o0 = new ArrayList<>();

    public o0o8u3007_2(String key, T defaultValue, int kind) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    public static o0o8u3007_2<Boolean> 〇00oOOo(String key, boolean defaultValue) {
        return new o0o8u3007_2<>(key, defaultValue, 1);
    }

    public static o0o8u3007_2<Long> 〇o0〇o0(String key, long defaultValue) {
        return new o0o8u3007_2<>(key, defaultValue, 2);
    }

    public static o0o8u3007_2<Double> 〇Ooo(String key, double defaultValue) {
        return new o0o8u3007_2<>(key, defaultValue, 3);
    }

    public static o0o8u3007_2<String> 〇O(String key, String defaultValue) {
        return new o0o8u3007_2<>(key, defaultValue, 4);
    }

    public void 〇oO(Object item) {
        synchronized (〇O8O00oo〇) {
            o8o0.add(item);
        }
    }

    public void 〇〇(Object item) {
        if (item instanceof Oo_2) {
            ((Oo_2) item).〇Ooo();
        }
        synchronized (〇O8O00oo〇) {
            if (!o8o0.contains(item)) {
                o8o0.add(item);
            }
        }
    }

    public T get() {
        return defaultValue;
    }

    public T getValue() {
        return get();
    }

    public T OO〇8() {
        return get();
    }
}
