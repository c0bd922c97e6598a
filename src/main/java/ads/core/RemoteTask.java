/*
 * Implements DeprecatedStub's unsupported() hook by calling the listener's onRefresh, but only
 * while the owner's OoO08o field is non-null; a RemoteException from that call is logged as a
 * warning instead of propagating. The constructor only stores the owner and listener it is given.
 */
package ads.core;

import android.os.RemoteException;
import app.strings.Strings;
import app.util3.AppLog;

public final class RemoteTask extends DeprecatedStub {
    public final RefreshListener listener;
    public final com.google.android.gms.internal.ads.u30070u3007oo00_2 owner;

    @Override
    public final void unsupported() {
        if (owner.OoO08o != null) {
            try {
                // keeps the catch clause below valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                listener.onRefresh();
            } catch (RemoteException e) {
                AppLog.warnWithCaller(Strings.XorCodec.decode("", ""), e);
            }
        }
    }

    public RemoteTask(com.google.android.gms.internal.ads.u30070u3007oo00_2 owner, RefreshListener listener) {
        super();
        this.owner = owner;
        this.listener = listener;
    }
}
