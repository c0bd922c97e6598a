/*
 * Fetches an ad's name and count over the binder, each in its own blocking transaction.
 */
package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;

/** Binder proxy for {@link AdInfo}. */
public final class AdInfoRemoteProxy extends RemoteInvoker implements AdInfo {
    public AdInfoRemoteProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public String getName() {
        // Code 1 returns the name and code 2 the count; each reply is recycled after its one value
        // is read.
        android.os.Parcel reply = transact(1, newRequestParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public int getCount() {
        android.os.Parcel reply = transact(2, newRequestParcel());
        int kind = reply.readInt();
        reply.recycle();
        return kind;
    }
}
