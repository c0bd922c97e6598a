/*
 * Shared write target that casts its argument to Bundle and does nothing more.
 */
package ads.core;

import android.os.Bundle;

public final class BundleSink implements Writable {
    public static final BundleSink INSTANCE = new BundleSink();

    @Override
    public final void write(Object bundle) {
        // A non-Bundle argument throws ClassCastException here; null passes the cast.
        Bundle cast = (Bundle) bundle;
    }
}
