/*
 * Holds one Context; the constructor stores the given object as is, not its application context.
 */
package ads.core;

import android.content.Context;

// Binds the component's work to an application context.
public final class ContextBinding {
    public final Context context;

    public ContextBinding(Context context) {
        this.context = context;
    }
}
