/*
 * Client-side proxy that turns each NativeImageInterface getter into one binder transaction with a
 * fixed code, 1 for the binder through 5 for the height, and reads one value back from the reply.
 * The remote side must use the same codes and write each reply's value in the type read here.
 */
package ads.core;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

/** Binder proxy for {@link NativeImageInterface}: one transaction per call, codes as {@link PageEntry} reads them. */
public final class BinderCacheEntry extends RemoteInvoker implements NativeImageInterface {
    public BinderCacheEntry(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }

    @Override
    public final CallbackBinder getBinder() {
        // The whole reply parcel is handed to ParcelUtils.readCallbackBinder, which reads the
        // binder from it.
        return ParcelUtils.readCallbackBinder(transact(1, newRequestParcel()));
    }

    @Override
    public final Uri getUri() {
        Parcel reply = transact(2, newRequestParcel());
        Uri uri = ParcelUtils.readParcelable(reply, Uri.CREATOR);
        // Each reply is recycled once its value is read, so it must not be touched afterwards.
        reply.recycle();
        return uri;
    }

    @Override
    public final double getScale() {
        Parcel reply = transact(3, newRequestParcel());
        double scale = reply.readDouble();
        reply.recycle();
        return scale;
    }

    @Override
    public final int getWidth() {
        Parcel reply = transact(4, newRequestParcel());
        int width = reply.readInt();
        reply.recycle();
        return width;
    }

    @Override
    public final int getHeight() {
        Parcel reply = transact(5, newRequestParcel());
        int height = reply.readInt();
        reply.recycle();
        return height;
    }
}
