/*
 * Binder proxy implementing ServiceCallback3. Each callback method packs its arguments, if it has
 * any, into a fresh request parcel and sends a one-way transaction, so callers never block on the
 * remote side. Each method uses its own transaction code from 1 to 7, and that code is how the
 * receiving side tells the calls apart. The codes must therefore stay distinct and keep matching
 * the receiver's numbering.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.Strings;

public final class ListenerProxy extends RemoteInvoker implements ServiceCallback3 {
    public ListenerProxy(IBinder iBinder) {
        super(iBinder, Strings.decode("", ""));
    }

    @Override
    public final void onResult(ParcelableInfo errorInfo) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.write(newRequestParcel, errorInfo);
        transactOneway(5, newRequestParcel);
    }

    @Override
    public final void onDataChanged(AdInfo adInfo) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.write(newRequestParcel, adInfo);
        transactOneway(3, newRequestParcel);
    }

    @Override
    public final void onStart() {
        transactOneway(7, newRequestParcel());
    }

    @Override
    public final void onStop() {
        transactOneway(6, newRequestParcel());
    }

    @Override
    public final void onPause() {
        transactOneway(2, newRequestParcel());
    }

    @Override
    public final void onResume() {
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final void onProgress(int i) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(i);
        transactOneway(4, newRequestParcel);
    }
}
