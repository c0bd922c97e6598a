/*
 * Serves one native ad image both locally and over binder. The getters return the stored values
 * directly, and handleTransaction answers remote calls with the same values. Each transaction code
 * maps to one getter and writes a no-exception header before its result, so a caller reads the
 * header and then the value. asInterface turns a received binder back into the image interface.
 */
package ads.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.strings.XorCodec;

/** One image of a native ad: the drawable, where it came from, its scale and size. */
public final class PageEntry extends RemoteInterfaceStub implements NativeImageInterface {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int height;
    /**
     * The constructor takes height before width, but the getters and transaction codes 4 and 5
     * give width first.
     */
    public final int width;

    public PageEntry(Drawable drawable, Uri uri, double scale, int height, int width) {
        super(XorCodec.decode("", ""));
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.height = height;
        this.width = width;
    }

    /** The image interface a binder stands for: the local entry itself, else a proxy. */
    public static NativeImageInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(XorCodec.decode("", ""));
        // A binder from this process yields the entry itself, with no parceling. A remote binder
        // is wrapped in a BinderCacheEntry proxy.
        return local instanceof NativeImageInterface ? (NativeImageInterface) local : new BinderCacheEntry(binder);
    }

    @Override
    public final CallbackBinder getBinder() {
        // Wraps the drawable in a new CallbackHolder on every call, so two calls give two separate
        // wrappers around the same drawable.
        return new CallbackHolder<>(drawable);
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 5 give the binder, uri, scale, width and height in turn. Any other code
        // returns false, which tells the binder layer the call was not handled here.
        switch (code) {
            case 1:
                CallbackBinder binder = getBinder();
                reply.writeNoException();
                // The binder goes through ParcelUtils.write, while the uri in code 2 is written as
                // a parcelable.
                ParcelUtils.write(reply, binder);
                return true;
            case 2:
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, uri);
                return true;
            case 3:
                reply.writeNoException();
                // The scale is written as a double, so the reader must use readDouble to stay in
                // step with the parcel.
                reply.writeDouble(scale);
                return true;
            case 4:
                reply.writeNoException();
                reply.writeInt(width);
                return true;
            case 5:
                reply.writeNoException();
                reply.writeInt(height);
                return true;
            default:
                return false;
        }
    }
}
