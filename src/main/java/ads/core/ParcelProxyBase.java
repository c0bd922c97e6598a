/*
 * Binder stub base that answers two read-only queries from an InfoProviderImpl and turns a raw
 * IBinder into an AdChoicesInfo.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.text.StringDecoder;

import java.util.List;

public abstract class ParcelProxyBase extends RemoteInterfaceStub implements AdChoicesInfo {
    public ParcelProxyBase() {
        super(StringDecoder.decode("", ""));
    }

    /**
     * A null binder gives null, and a local object that already implements AdChoicesInfo is
     * returned as is; any other binder is wrapped in a RemoteProxy3.
     */
    public static AdChoicesInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof AdChoicesInfo) {
            return (AdChoicesInfo) queryLocalInterface;
        }
        return new RemoteProxy3(iBinder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 2: {
                String identifier = ((InfoProviderImpl) this).identifier;
                reply.writeNoException();
                reply.writeString(identifier);
                break;
            }
            case 3: {
                List<PageEntry> entries = ((InfoProviderImpl) this).entries;
                reply.writeNoException();
                reply.writeList(entries);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
