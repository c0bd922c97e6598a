/*
 * Keeps one Context, reduced to its application context.
 */
package ads.core;

import android.content.Context;

/** The player's default track chooser; it keeps the application context it chooses for. */
public final class ContextKeyManager {
    public final Context context;

    public ContextKeyManager(Context context) {
        // A null argument yields null instead of a NullPointerException.
        this.context = context == null ? null : context.getApplicationContext();
    }
}
