/*
 * Client-side binder proxy: publishItems writes the option list into a request parcel and passes
 * it to transactOneway with transaction code 1, and reads no reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

import java.util.List;

public final class ItemsBinderProxy extends RemoteInvoker implements ItemsBinder {

    public ItemsBinderProxy(IBinder remote) {
        super(remote, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void publishItems(List<ParcelableOption> options) {
        Parcel _data = newRequestParcel();
        _data.writeTypedList(options);
        transactOneway(1, _data);
    }

}
