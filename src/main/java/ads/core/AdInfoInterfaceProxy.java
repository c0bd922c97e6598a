/*
 * Turns each AdInfoInterface getter into a blocking binder transaction with an empty request, then
 * reads one value from the reply. Values come back as strings, lists, wrapped binders, a double or
 * a Bundle. Each method has a fixed transaction code, and the codes do not follow the order of the
 * methods. The remote stub must read the same numbers, so changing a code here breaks the call
 * unless the stub changes too.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

import java.util.List;

/** Binder proxy for {@link AdInfoInterface}: one transaction per call, codes as {@link RemoteServiceStub} reads them. */
public final class AdInfoInterfaceProxy extends RemoteInvoker implements AdInfoInterface {
    public AdInfoInterfaceProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }

    /**
     * Sends the request, reads one string and recycles the reply, which must not be used after
     * recycling. All the text getters share this helper.
     */
    private String readString(int code) {
        Parcel reply = transact(code, newRequestParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    private List<?> readList(int code) {
        Parcel reply = transact(code, newRequestParcel());
        // The list is read with ParcelUtils.CLASS_LOADER, which must be able to load every element
        // class the remote side writes.
        List<?> value = reply.readArrayList(ParcelUtils.CLASS_LOADER);
        reply.recycle();
        return value;
    }

    @Override
    public final String getAdvertiser() {
        return readString(2);
    }

    @Override
    public final List<?> getImageList() {
        return readList(3);
    }

    @Override
    public final String getCallToAction() {
        return readString(4);
    }

    @Override
    public final NativeImageInterface getIcon() {
        Parcel reply = transact(5, newRequestParcel());
        // The binder is wrapped by PageEntry.asInterface before the reply is recycled.
        NativeImageInterface icon = PageEntry.asInterface(reply.readStrongBinder());
        reply.recycle();
        return icon;
    }

    @Override
    public final String getPrice() {
        return readString(6);
    }

    @Override
    public final String getHeadline() {
        return readString(7);
    }

    @Override
    public final double getStarRating() {
        Parcel reply = transact(8, newRequestParcel());
        double rating = reply.readDouble();
        reply.recycle();
        return rating;
    }

    @Override
    public final String getStore() {
        return readString(9);
    }

    @Override
    public final String getBody() {
        return readString(10);
    }

    @Override
    public final AdChoicesInfo getAdChoices() {
        // This getter uses code 14 and the video controller uses code 11: the numbers do not
        // follow the order of the getters.
        Parcel reply = transact(14, newRequestParcel());
        AdChoicesInfo info = ParcelProxyBase.asInterface(reply.readStrongBinder());
        reply.recycle();
        return info;
    }

    @Override
    public final IVideoController getVideoController() {
        Parcel reply = transact(11, newRequestParcel());
        IVideoController controller = ServiceStub2.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final CallbackBinder getHolderBinder() {
        // ParcelUtils is handed the reply itself and reads the callback binder from it.
        return ParcelUtils.readCallbackBinder(transact(18, newRequestParcel()));
    }

    @Override
    public final CallbackBinder getImages() {
        return ParcelUtils.readCallbackBinder(transact(19, newRequestParcel()));
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = transact(20, newRequestParcel());
        Bundle extras = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final List<?> getCustomTemplates() {
        return readList(23);
    }

    @Override
    public final RemoteServiceInterface2 getLoader() {
        Parcel reply = transact(29, newRequestParcel());
        // The binder is taken out before the reply is recycled; a null binder means there is no
        // loader, and the method returns null.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(XorCodec.decode("", ""));
        // In the same process the local object is used directly; otherwise calls go through a new
        // ServiceProxy4.
        return local instanceof RemoteServiceInterface2 ? (RemoteServiceInterface2) local : new ServiceProxy4(binder);
    }

    @Override
    public final void setResponseCallback(AdResponseCallback callback) {
        Parcel request = newRequestParcel();
        // Writes the callback into the request; the reply carries no value and is recycled at
        // once.
        ParcelUtils.write(request, callback);
        transact(32, request).recycle();
    }
}
