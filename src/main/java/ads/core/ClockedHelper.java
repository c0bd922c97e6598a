/*
 * Bundles a helper, a clock and an executor into one immutable value; it only stores the three
 * references it is given and does no work.
 */
package ads.core;

import java.util.concurrent.Executor;

// The SDK's utility helper with the clock it times its work by and the executor it runs on.
public final class ClockedHelper {
    public final com.google.android.gms.ads.internal.util.u3007O8_2 helper;
    public final app.util5.Clock clock;
    public final Executor executor;

    public ClockedHelper(com.google.android.gms.ads.internal.util.u3007O8_2 helper, app.util5.Clock clock, Executor executor) {
        this.helper = helper;
        this.clock = clock;
        this.executor = executor;
    }
}
