/*
 * Turns an IBinder into a ServiceProxy12 for callers of asInterface, and reuses the local object
 * when the binder lives in this process.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;

public final class ClientStubFactory extends RemoteCreatorBase {
    public ClientStubFactory() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override // CacheCallbacks.CallbackStub
    public final Object asInterface(IBinder iBinder) {
        // A null binder gives null. A local interface of the right type is returned as it is. Any
        // other binder, including a remote one, is wrapped in a new proxy.
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
            if (queryLocalInterface instanceof ServiceProxy12) {
                return (ServiceProxy12) queryLocalInterface;
            }
            return new ServiceProxy12(iBinder);
        }
        return null;
    }
}
