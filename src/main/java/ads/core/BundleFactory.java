/*
 * Each get call returns the extras field of the client context as it stands at call time, the same
 * object and not a copy.
 */
package ads.core;

import android.os.Bundle;

// Provides the extras the client context holds.
public final class BundleFactory implements TypedCallback<Bundle> {
    public final ClientContext clientContext;

    public BundleFactory(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    @Override
    public final Bundle get() {
        return this.clientContext.extras;
    }
}
