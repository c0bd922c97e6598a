/*
 * Base for a binder endpoint that turns incoming transaction codes into calls on the
 * ServiceCallbacks methods a subclass supplies. The constructor passes the superclass a descriptor
 * from StringDecoder. handleTransaction maps codes 1 to 8 onto the stop, error, complete, cancel,
 * pause, resume and event callbacks. It writes a no-exception reply for every code it accepts.
 */
package ads.core;

import android.os.Parcel;
import android.os.RemoteException;

import ads.text.StringDecoder;

public abstract class AbstractBinderStub2 extends RemoteInterfaceStub implements ServiceCallbacks
{
    public AbstractBinderStub2() {
        super(StringDecoder.decode("", ""));
    }
    
    // Dispatches incoming binder calls by transaction code; unknown codes are not handled
    @Override
    public final boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            case 1: {
                this.onStop();
                break;
            }
            case 2: {
                // Code 2 carries one int, read from the request parcel before onError runs.
                this.onError(parcel.readInt());
                break;
            }
            case 3: {
                // Code 3 is acknowledged without invoking any callback.
                break;
            }
            case 4: {
                this.onComplete();
                break;
            }
            case 5: {
                this.onCancel();
                break;
            }
            case 6: {
                this.onPause();
                break;
            }
            case 7: {
                this.onResume();
                break;
            }
            case 8: {
                // Code 8 reads a ParcelableInfo through its CREATOR and hands it to onEvent.
                this.onEvent(ParcelUtils.readParcelable(parcel, ParcelableInfo.CREATOR));
                break;
            }
            default: {
                return false;
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
