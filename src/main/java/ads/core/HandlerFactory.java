/*
 * Builds HandlerMessenger wrappers around a new Handler bound to the given looper and callback.
 */
package ads.core;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory implements DefaultProviderHolder {
    public final AdMarker2 createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }
}
