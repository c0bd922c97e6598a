/*
 * Holds the bundle of settings that one analytics client call carries, fixed at construction.
 */
package ads.core;

import android.os.Bundle;

/** A call to the analytics client that carries a bundle of settings (see FlagUpdateHandler). */
public final class BundleEvent {
    public final Bundle bundle;

    public BundleEvent(Bundle bundle) {
        this.bundle = bundle;
    }
}
