/*
 * Receiving end of a binder callback interface. handleTransaction maps codes 1 to 7 onto the event
 * methods of SessionEventForwarder, reading any arguments from the incoming parcel first. Each
 * case casts this to SessionEventForwarder, so a subclass that is not one throws
 * ClassCastException on its first handled call. Handled codes get a no-exception reply and return
 * true; any other code returns false with nothing written.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ListenerStub extends RemoteInterfaceStub implements ServiceCallback3 {
    public ListenerStub() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                {
                    ((SessionEventForwarder) this).onResume();
                    break;
                }
            case 2:
                {
                    ((SessionEventForwarder) this).onPause();
                    break;
                }
            case 3:
                {
                    // A null binder yields a null adInfo. Otherwise an AdInfo living in the same
                    // process is used directly, and a binder from another process is wrapped in
                    // AdInfoRemoteProxy.
                    IBinder binder = data.readStrongBinder();
                    AdInfo adInfo = null;
                    if (binder != null) {
                        IInterface queryLocalInterface =
                                binder.queryLocalInterface(
                                        StringTable.StringDecoder.decode("", "")
                                );
                        if (queryLocalInterface instanceof AdInfo) {
                            adInfo = (AdInfo) queryLocalInterface;
                        } else {
                            adInfo = new AdInfoRemoteProxy(binder);
                        }
                    }
                    ((SessionEventForwarder) this).onDataChanged(adInfo);
                    break;
                }
            case 4:
                {
                    // Code 4 carries one int and code 5 one parcelable read with
                    // ParcelableInfo.CREATOR; each is read before its callback runs.
                    int i = data.readInt();
                    ((SessionEventForwarder) this).onProgress(i);
                    break;
                }
            case 5:
                {
                    ParcelableInfo errorInfo =
                            ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                    ((SessionEventForwarder) this).onResult(errorInfo);
                    break;
                }
            case 6:
                {
                    ((SessionEventForwarder) this).onStop();
                    break;
                }
            case 7:
                {
                    ((SessionEventForwarder) this).onStart();
                    break;
                }
            default:
                {
                    return false;
                }
        }
        reply.writeNoException();
        return true;
    }
}
