/*
 * An immutable wrapper for the Android Context that a request's signal logger runs under.
 */
package ads.core;

import android.content.Context;

// The context the signal logger of a request runs in.
public final class SignalContext {
    public final Context context;

    public SignalContext(Context context) {
        this.context = context;
    }
}
