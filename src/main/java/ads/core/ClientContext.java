/*
 * The copy constructor copies references only, so both objects share the same Bundle and later
 * changes to its contents show in both.
 */
package ads.core;

import android.os.Bundle;

/** The request parameters and extras a signal loader works with; a copy is taken for each load. */
public final class ClientContext {
    public AdResponseParams config;
    public Bundle extras;
    public Object options;

    public ClientContext() {
    }

    /** A copy of {@code state} as it is now. */
    public ClientContext(ClientContext state) {
        this.config = state.config;
        this.extras = state.extras;
        this.options = state.options;
    }
}
