/*
 * Stores one boolean at construction, and write puts it into the given Android Bundle under a key
 * decoded by XorCodec.
 */
package ads.core;

import android.os.Bundle;

import app.strings.XorCodec;

public final class BooleanBundleWriter implements Writable {
    public final boolean enabled;

    @Override
    public final void write(Object target) {
        // The target must be a Bundle, or the cast throws ClassCastException.
        Bundle bundle = (Bundle)target;
        String x = XorCodec.decode("", "");
        bundle.putBoolean(x, enabled);
    }

    public BooleanBundleWriter(boolean enabled) {
        this.enabled = enabled;
    }
}
