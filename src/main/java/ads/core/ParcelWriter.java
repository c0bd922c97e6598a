package ads.core;

import android.os.Parcel;

public final class ParcelWriter implements ParcelSink {
    public static final ParcelWriter INSTANCE = new ParcelWriter();

    @Override
    public final void writeParcel(final Object sink)
    {
        RemoteInvokerImpl impl = (RemoteInvokerImpl) sink;
        Parcel data = impl.newRequestParcel();

        impl.transactOneway(1, data);
    }
}
