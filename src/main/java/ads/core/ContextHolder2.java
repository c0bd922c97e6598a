/*
 * Immutable holder for a single Android Context reference.
 */
package ads.core;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
