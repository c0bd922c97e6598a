/*
 * Stores the bundle given at construction as its fixed signal value.
 */
package ads.core;

import android.os.Bundle;

/** A signal source whose value is a bundle it already holds. */
public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
