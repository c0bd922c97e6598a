/*
 * Holds a View weakly, so it does not keep the View from being collected.
 */
package ads.core;

import android.view.View;

import java.lang.ref.WeakReference;

// Memory-safe view holder
public final class WeakViewReference extends WeakReference<View> {
    public WeakViewReference(View view) {
        super(view);
    }
}
