/*
 * A singleton sink. It casts its argument to RemoteInvoker, so any other type fails the cast. It
 * then sends a fresh request parcel, with no arguments added, as one-way transaction 1.
 */
package ads.core;

import android.os.Parcel;

import app.ipc2.RemoteInvoker;

public final class OnewayParcelSink implements ParcelSink {
    public static final OnewayParcelSink INSTANCE = new OnewayParcelSink();

    @Override
    public final void writeParcel(final Object sink)
    {
        RemoteInvoker impl = (RemoteInvoker) sink;
        Parcel data = impl.newRequestParcel();

        impl.transactOneway(1, data);
    }
}
