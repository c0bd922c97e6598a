/*
 * A TypedCallback whose get() returns one of three values, picked by the kind fixed at
 * construction.
 */
package ads.core;

public final class KindValueFactory implements TypedCallback {
    public final int kind;

    public KindValueFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return StringTable.StringDecoder.decode("", "");
            case 1: {
                // Kind 1 hands out a shared static instance after passing it to a static helper,
                // so every call yields the same object.
                final com.google.android.gms.internal.ads.u3007o8OOoO0_2 value = com.google.android.gms.internal.ads.u3007o8OOoO0_2.o〇0〇8o〇;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(value);
                return value;
            }
            // Any kind other than 0 or 1, negatives included, builds a new IntTriple on each call.
            default:
                return new IntTriple(11, 12, 1007);
        }
    }
}
