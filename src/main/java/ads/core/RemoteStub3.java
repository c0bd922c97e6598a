/*
 * Binder stub that handles only transaction code 1, passing a caller-supplied callback to
 * attachCallback; every other code returns false.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteStub3 extends RemoteInterfaceStub implements AdRemoteService {

    public RemoteStub3() {
        super(StringTable.StringDecoder.decode("", ("")));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            AdInfoInterface callback = null;
            // A null binder passes null to attachCallback; a binder from this process is used
            // directly through its local interface, and any other is wrapped in
            // AdInfoInterfaceProxy.
            if(binder != null) {
                IInterface localInterface = binder.queryLocalInterface(StringTable.StringDecoder.decode("", 
                		("")));
                if(localInterface instanceof AdInfoInterface) {
                    callback = (AdInfoInterface) localInterface;
                }
                else {
                    callback = new AdInfoInterfaceProxy(binder);
                }
            }

            attachCallback(callback);
            reply.writeNoException();
            return true;
        }

        return false;
    }
}
