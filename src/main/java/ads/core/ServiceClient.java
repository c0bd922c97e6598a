/*
 * Binder-backed service client built on BaseConnectionClient, which is given the fixed value 116
 * and the connection callbacks. It reports apiType and two descriptor strings to the base class.
 * The IBinder it receives is turned into a BinderProxy3, and getService returns it. When the
 * binder is in the same process, queryLocalInterface returns the local object and that is used
 * directly; otherwise a new proxy wraps the binder.
 */
package ads.core;

import ads.webview.BaseConnectionClient;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import strings.StringDecoder;

public final class ServiceClient extends BaseConnectionClient {
    /**
     * Value passed in at construction and returned unchanged by the override below.
     */
    public final int apiType;

    public ServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.O8u3007oO8u300788_2.O8u3007oO8u300788_3 connectionCallbacks, com.google.android.gms.common.internal.O8u3007oO8u300788_2.u3007Ooo_2 connectionFailedListener, int i) {
        super(context, looper, 116, connectionCallbacks, connectionFailedListener);
        this.apiType = i;
    }

    @Override
    public final int 〇O() {
        return this.apiType;
    }

    @Override
    public final String OoO08o() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final String o〇0〇8o〇() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final IInterface o0o8〇(IBinder iBinder) {
        if (iBinder == null) {
            // No binder means no service interface, so null is returned.
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof BinderProxy3) {
            return (BinderProxy3) queryLocalInterface;
        }
        return new BinderProxy3(iBinder);
    }

    public final BinderProxy3 getService() throws DeadObjectException {
        // Casts whatever the base class holds; DeadObjectException signals that the remote service
        // has gone away.
        return (BinderProxy3) o8o0();
    }
}
