/*
 * Keeps a context and an ad config passed in together, plus a weak reference to the same context
 * for code that should not keep it alive.
 */
package ads.core;

import android.content.Context;

import java.lang.ref.WeakReference;

// The root component's module: the app context (source), the SDK's ad config (target) and a weak
// reference to the context (holder). The module providers hand these out.
public final class ModuleState {
    public final Context source;
    public final AdConfigParcel target;
    public final WeakReference<Context> holder;

    public ModuleState(Context context, AdConfigParcel config) {
        this.source = context;
        this.target = config;
        // Built from the same context as source, which holds it strongly, so it cannot be cleared
        // while this object is still reachable.
        this.holder = new WeakReference<>(context);
    }
}
