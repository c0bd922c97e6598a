/*
 * Supplies an object chosen by kind each time get is called.
 */
package ads.core;

public final class LazyFactory implements TypedCallback {
    public final int kind;

    public LazyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 returns the same shared instance on every call, first passing it to 〇oO.
            case 0:
                com.google.android.gms.internal.ads.u3007o8OOoO0_2 instance = com.google.android.gms.internal.ads.u3007o8OOoO0_2.〇80o;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(instance);
                return instance;
            // Any other kind builds a new CacheStats on each call; for example, kind 1 gives two
            // distinct objects from two calls.
            default:
                return new CacheStats();
        }
    }
}
