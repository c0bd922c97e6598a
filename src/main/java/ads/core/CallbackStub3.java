/*
 * Binder-side stub that passes both incoming transaction code 1 and direct onComplete calls to the
 * wrapped ReadyListener's onReady2.
 */
package ads.core;

import android.os.Parcel;
import app.strings.XorCodec;

public final class CallbackStub3 extends RemoteInterfaceStub implements AdCallback {
    public final ReadyListener callback;

    public CallbackStub3(final ReadyListener callback) {
        super(XorCodec.decode("", ""));
        this.callback = callback;
    }

    // Transaction code 1 notifies the listener; any other code is not handled here.
    @Override
    public final boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        boolean b = true;
        if (n == 1) {
            this.callback.onReady2();
            // Marks the reply as successful so the calling side reads no exception from it.
            parcel2.writeNoException();
        } else {
            // Returning false reports that this class did not consume the code.
            b = false;
        }
        return b;
    }

    @Override
    public final void onComplete() {
        this.callback.onReady2();
    }
}
