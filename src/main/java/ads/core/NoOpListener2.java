/*
 * A shared LoadCallback2 that ignores every onLoaded call, for places that require a callback.
 */
package ads.core;

import android.content.Context;

public final class NoOpListener2 implements LoadCallback2 {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();

    @Override // ads.core.LoadCallback2
    public final void onLoaded(boolean z, Context context, TimedFutureTask status) {
    }
}
