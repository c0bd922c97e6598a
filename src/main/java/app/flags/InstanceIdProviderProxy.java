/*
 * Client side of ICacheService: getInstanceId sends transaction 1 with the parcel from
 * obtainParcel and reads one string from the reply.
 */
package app.flags;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.BinderProxyBase;
import app.strings.XorCodec;

/** {@link ICacheService} in another process. */
public final class InstanceIdProviderProxy extends BinderProxyBase implements ICacheService {
    public InstanceIdProviderProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""), 1);
    }

    @Override
    public final String getInstanceId() {
        Parcel reply = transact(1, obtainParcel());
        String id = reply.readString();
        // The reply is recycled only after its string has been read; reading it after recycle
        // would not be valid.
        reply.recycle();
        return id;
    }
}
