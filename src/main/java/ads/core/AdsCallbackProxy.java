/*
 * Client side of a binder interface: each method builds a request parcel, writes its arguments in
 * a fixed order and sends them under its own code from 1 to 16. Notifications go one-way and
 * return at once; getFloatValue, isReady, getStringValue and getEntryList make blocking calls,
 * read the reply and then recycle it. The receiving stub must read each code's arguments in the
 * order written here.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import app.ipc2.RemoteInvoker;

/** Binder proxy for {@link AdsCallbackInterface}: one transaction per call, codes as {@link PageBinderStub} reads them. */
public final class AdsCallbackProxy extends RemoteInvoker implements AdsCallbackInterface {
    public AdsCallbackProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onCompleted() {
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final void onFloatResult(float value) {
        Parcel data = newRequestParcel();
        data.writeFloat(value);
        transactOneway(2, data);
    }

    @Override
    public final void onStringResult(String string) {
        Parcel data = newRequestParcel();
        data.writeString(string);
        transactOneway(3, data);
    }

    @Override
    public final void onBooleanResult(boolean value) {
        Parcel data = newRequestParcel();
        // Sent as an int, 1 for true and 0 for false, matching isReady, which treats any non-zero
        // reply as true.
        data.writeInt(value ? 1 : 0);
        transactOneway(4, data);
    }

    @Override
    public final void onBinderResult(CallbackBinder binder, String name) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, binder);
        data.writeString(name);
        transactOneway(5, data);
    }

    @Override
    public final void onNamedBinder(String name, CallbackBinder binder) {
        Parcel data = newRequestParcel();
        // Name comes before binder here, the reverse of code 5, so the stub must read the two
        // codes in opposite orders.
        data.writeString(name);
        ParcelUtils.writeParcelable(data, binder);
        transactOneway(6, data);
    }

    @Override
    public final float getFloatValue() {
        // transact waits for the reply; the value is read before recycle because a recycled parcel
        // must not be touched again.
        Parcel reply = transact(7, newRequestParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transact(8, newRequestParcel());
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final String getStringValue() {
        Parcel reply = transact(9, newRequestParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final void onMessage(String message) {
        Parcel data = newRequestParcel();
        data.writeString(message);
        transactOneway(10, data);
    }

    @Override
    public final void onData(FlagService data) {
        Parcel request = newRequestParcel();
        ParcelUtils.writeParcelable(request, data);
        transactOneway(11, request);
    }

    @Override
    public final void onPayload(ItemsBinder payload) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, payload);
        transactOneway(12, data);
    }

    @Override
    public final List<ParcelableOption> getEntryList() {
        Parcel reply = transact(13, newRequestParcel());
        // createTypedArrayList returns null when the sender wrote a null list, so callers may get
        // null rather than an empty list.
        List<ParcelableOption> entries = reply.createTypedArrayList(ParcelableOption.CREATOR);
        reply.recycle();
        return entries;
    }

    @Override
    public final void onIntPair(List<IntPair> pairs) {
        Parcel data = newRequestParcel();
        // writeTypedList writes the size first, or -1 for a null list, then each pair.
        data.writeTypedList(pairs);
        transactOneway(14, data);
    }

    @Override
    public final void onDestroyed() {
        transactOneway(15, newRequestParcel());
    }

    @Override
    public final void onLibraryResult(com.google.android.gms.internal.ads.Ou3007oO_2 result) {
        Parcel data = newRequestParcel();
        // The cast throws ClassCastException if the result does not implement IInterface.
        ParcelUtils.writeParcelable(data, (android.os.IInterface) result);
        transactOneway(16, data);
    }
}
