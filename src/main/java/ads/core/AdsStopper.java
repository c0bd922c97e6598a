/*
 * Forwards an unsupported-call notice to the service callbacks as a remote event, but only when
 * the wrapped callback's o8o0 field is non-null.
 */
package ads.core;

import android.os.RemoteException;
import app.util3.AppLog;

public final class AdsStopper extends DeprecatedStub {
    public final AdsServiceCallbacks listener;
    public final com.google.android.gms.internal.ads.O8u3007o0_2 callback;

    public AdsStopper(com.google.android.gms.internal.ads.O8u3007o0_2 o8u3007o0_2, AdsServiceCallbacks adsServiceCallbacks) {
        this.callback = o8u3007o0_2;
        this.listener = adsServiceCallbacks;
    }

    @Override
    public final void unsupported() {
        if (this.callback.o8o0 != null) {
            // A RemoteException from the listener is logged as a warning and swallowed, so
            // unsupported() never passes it on to its caller.
            try {
                this.listener.onRemoteEvent();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(StringTable.StringDecoder.decode("", ""), e);
            }
        }
    }
}
