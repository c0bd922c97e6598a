/*
 * Client-side proxy for an AdChoicesInfo held behind a remote binder. Each getter sends a new
 * request parcel with its own transaction code and reads one value from the reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.Strings;

import java.util.ArrayList;
import java.util.List;

public final class RemoteProxy3 extends RemoteInvoker implements AdChoicesInfo {
    public RemoteProxy3(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }

    @Override // ads.core.ListStringProvider
    public final List<NativeImageInterface> getList() {
        Parcel request = newRequestParcel();
        // Code 3 returns the list, which is read with ParcelUtils.CLASS_LOADER so its element
        // classes can be resolved.
        Parcel reply = transact(3, request);
        ArrayList list = reply.readArrayList(ParcelUtils.CLASS_LOADER);
        // The reply is recycled after reading, so it must not be used past this point.
        reply.recycle();
        return list;
    }

    @Override // ads.core.ListStringProvider
    public final String getString() {
        Parcel request = newRequestParcel();
        Parcel reply = transact(2, request);
        String string = reply.readString();
        reply.recycle();
        return string;
    }
}
