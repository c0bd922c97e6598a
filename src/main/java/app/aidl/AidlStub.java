/*
 * Resolves a binder to a RemoteService: an in-process object registered under the decoded
 * descriptor is returned directly, otherwise the binder is wrapped in an AidlProxy.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.strings.XorCodec;

public abstract class AidlStub extends Binder implements RemoteService, IInterface {

    public static RemoteService asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(XorCodec.decode("", ""));
        if (local instanceof RemoteService) {
            return (RemoteService) local;
        }
        return new AidlProxy(binder);
    }
}
