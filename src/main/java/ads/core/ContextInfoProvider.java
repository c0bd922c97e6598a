/*
 * Keeps the Context passed in, unchanged, in a final field with no other behaviour.
 */
package ads.core;

import android.content.Context;

// Gives the information of the application context it was made with.
public final class ContextInfoProvider {
    public final Context context;

    public ContextInfoProvider(Context context) {
        this.context = context;
    }
}
