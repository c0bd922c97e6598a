package ads.core;

/**
 * Creates a keyed option with a value and an integer type code; ofBoolean boxes the flag and uses
 * type code 1.
 */
public final class TypedOption<T> extends com.google.android.gms.internal.ads.o0o8u3007_2 {
    public TypedOption(String key, T value, int type) {
        super(key, value, type);
    }

    public static com.google.android.gms.internal.ads.o0o8u3007_2 ofBoolean(String key, boolean flag) {
        return new TypedOption<>(key, Boolean.valueOf(flag), 1);
    }
}
