/*
 * Declares a generic task factory that turns a holder object into an ExecutableFuture of the
 * result type.
 */
package ads.core;

import com.google.android.gms.internal.ads.u3007u30070_2;

public interface AsyncTaskFactory2<RetT> {
    ExecutableFuture<RetT> execute(u3007u30070_2 adTagHolder);
}
