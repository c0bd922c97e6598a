/*
 * Decodes incoming binder transactions for a locally implemented AdService3 and turns each into a
 * call on the subclass. Transaction 4 unmarshals an activity wrapper and an optional callback,
 * then calls registerListener. Transaction 7 unmarshals a session callback and calls setSession.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.strings.XorCodec;

/**
 * The local side of {@link AdService3} (read by {@link ServiceProxy16}): a shown-by-itself ad that the app
 * shows on an activity (transaction 4) and gives a paid-event callback (transaction 7).
 */
public abstract class AdCallbackBase extends RemoteInterfaceStub implements AdService3 {

    public AdCallbackBase() {
        super(XorCodec.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        switch (code) {
            case 4: {
                // Reads must follow the order in which the sender wrote: the activity binder
                // first, then the callback binder.
                CallbackBinder activity = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                IBinder binder = data.readStrongBinder();
                ServiceCallback callback = null;
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface(XorCodec.decode("", ""));
                    // In the same process, queryLocalInterface gives the callback object itself;
                    // across processes the binder is wrapped in a ServiceProxy5. A null binder
                    // leaves the callback null.
                    callback = local instanceof ServiceCallback ? (ServiceCallback) local : new ServiceProxy5(binder);
                }
                registerListener(activity, callback);
                reply.writeNoException();
                return true;
            }
            case 7:
                setSession(CallbackStub2.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
