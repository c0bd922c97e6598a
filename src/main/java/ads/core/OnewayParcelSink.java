package ads.core;

import android.os.Parcel;

public final class OnewayParcelSink implements ParcelSink {
    public static final OnewayParcelSink INSTANCE = new OnewayParcelSink();

    @Override
    public final void writeParcel(final Object sink)
    {
        RemoteInvokerImpl impl = (RemoteInvokerImpl) sink;
        Parcel data = impl.newRequestParcel();

        impl.transactOneway(1, data);
    }
}
