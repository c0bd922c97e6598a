/*
 * Binder stub that answers only transaction code 1. It reports a fresh LoadException through the
 * reporter built from the shared SignalServices cache provider, then writes an empty success
 * reply.
 */
package ads.core;

import android.os.Parcel;

import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.u300708O_2;

public final class AdServiceStub4 extends RemoteInterfaceStub {
    public AdServiceStub4() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, which leaves the transaction unhandled.
        if (code != 1) {
            return false;
        }
        OO0O_2 container = ads.webview.SignalServices.instance.cacheProvider;
        LoadException exception = new LoadException();
        u300708O_2.〇o0〇o0(container.〇oO, container.Oo0).O8〇oO8〇88(exception, StringTable.StringDecoder.decode("", ""));
        reply.writeNoException();
        return true;
    }
}
