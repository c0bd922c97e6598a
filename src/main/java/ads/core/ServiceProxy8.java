/*
 * Client-side binder proxy that forwards listener callbacks to another process as one-way
 * transactions. Most methods get a request parcel from RemoteInvoker, write their arguments, and
 * send the parcel under a fixed transaction code without reading any reply. The receiver must read
 * the arguments in the same order and under the same code.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import app.ipc2.RemoteInvoker;
import ads.core.StringTable;

public final class ServiceProxy8 extends RemoteInvoker implements AdEventListener {
    public ServiceProxy8(IBinder proxy) {
        super(
                proxy,
                StringTable.decode("", "")
        );
    }

    @Override
    public final void notifyPair(String key, String value) {
        // Key is written before value; the receiving side must read them in that order under code
        // 9.
        final Parcel request = newRequestParcel();
        request.writeString(key);
        request.writeString(value);
        transactOneway(9, request);
    }

    @Override
    public final void onAttach(ParcelableInfo parcelableInfo) {
        final Parcel request = newRequestParcel();
        // Same payload layout as onDetach; only the code differs (24 here, 23 there), so the two
        // must not be swapped.
        ParcelUtils.writeParcelableInfo(request, parcelableInfo);
        transactOneway(24, request);
    }

    @Override
    public final void onCancel() {
        final Parcel request = newRequestParcel();
        // Empty payload: the transaction code alone identifies the event.
        transactOneway(1, request);
    }

    @Override
    public final void onClose() {
        final Parcel request = newRequestParcel();
        transactOneway(6, request);
    }

    /**
     * Codes are not in declaration order; this class uses 1 to 6, 8 to 11, 13, 15, 16, 18 and 20
     * to 24. A new method therefore needs a code outside that set that the receiver also knows.
     */
    @Override
    public final void onCode(int code) {
        final Parcel request = newRequestParcel();
        request.writeInt(code);
        transactOneway(3, request);
    }

    @Override
    public final void onComplete() {
        final Parcel request = newRequestParcel();
        transactOneway(8, request);
    }

    @Override
    public final void onData(NameCountPair request) {
        throw null;
    }

    @Override
    public final void onDetach(ParcelableInfo info) {
        Parcel request = newRequestParcel();
        ParcelUtils.writeParcelableInfo(request, info);
        transactOneway(23, request);
    }

    @Override
    public final void onEvent(android.os.IInterface event, String message) {
        final Parcel request = newRequestParcel();
        // The interface is written before the message string; reversing the order would misalign
        // the receiver's reads.
        ParcelUtils.writeParcelable(request, event);
        request.writeString(message);
        transactOneway(10, request);
    }

    @Override
    public final void onFinish() {
        final Parcel request = newRequestParcel();
        transactOneway(15, request);
    }

    @Override
    public final void onInit() {
        final Parcel request = newRequestParcel();
        transactOneway(18, request);
    }

    @Override
    public final void onMessage(String message) {
        final Parcel request = newRequestParcel();
        request.writeString(message);
        transactOneway(21, request);
    }

    @Override
    public final void onPause() {
        final Parcel request = newRequestParcel();
        transactOneway(11, request);
    }

    @Override
    public final void onProgress(int progress, String text) {
        final Parcel request = newRequestParcel();
        // The int goes before the string, so the receiver reads progress first and then text under
        // code 22.
        request.writeInt(progress);
        request.writeString(text);
        transactOneway(22, request);
    }

    @Override
    public final void onReady() {
        final Parcel request = newRequestParcel();
        transactOneway(13, request);
    }

    @Override
    public final void onResult(AdInfo result) {
        final Parcel request = newRequestParcel();
        // Written through ParcelUtils like onEvent, but sent under code 16 with no trailing
        // string.
        ParcelUtils.writeParcelable(request, result);
        transactOneway(16, request);
    }

    @Override
    public final void onResume() {
        final Parcel request = newRequestParcel();
        transactOneway(5, request);
    }

    @Override
    public final void onRetry() {
        final Parcel request = newRequestParcel();
        transactOneway(2, request);
    }

    @Override
    public final void onStart() {
        final Parcel request = newRequestParcel();
        transactOneway(4, request);
    }

    @Override
    public final void onStatus(int status) {
        throw null;
    }

    @Override
    public final void onStop() {
        final Parcel request = newRequestParcel();
        transactOneway(20, request);
    }
}
