/*
 * The client side of a paging callback interface. Each method builds a request parcel, writes the
 * callback binder and any extra argument, and sends a one-way transaction whose code identifies
 * the method. No reply is read, and the caller does not wait for the remote side.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

/** Binder proxy for {@link PageCallback}: one one-way transaction per call, codes as {@link CallbackBinderStub} reads them. */
public final class PageCallbackProxy extends RemoteInvoker implements PageCallback {
    public PageCallbackProxy(IBinder binder) {
        super(binder, strings.StringDecoder.decode("", ""));
    }

    /**
     * Transaction codes run from 1 for onPageSaved to 11 for onPageFinished, one per method in
     * declaration order. The reading stub dispatches on these numbers, so they must not change.
     */
    @Override
    public final void onPageSaved(CallbackBinder callbackBinder) {
        // The binder is always written first, and the stub reads the arguments in the order they
        // were written.
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(1, data);
    }

    @Override
    public final void onPageScrolled(CallbackBinder callbackBinder, int position) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        // The extra int follows the binder, so the reader must read the binder and then the int.
        data.writeInt(position);
        transactOneway(2, data);
    }

    @Override
    public final void onPageReset(CallbackBinder callbackBinder) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(3, data);
    }

    @Override
    public final void onPageError(CallbackBinder callbackBinder) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(4, data);
    }

    @Override
    public final void onPageShown(CallbackBinder callbackBinder) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(5, data);
    }

    @Override
    public final void onPageCancelled(CallbackBinder callbackBinder) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(6, data);
    }

    @Override
    public final void onPageUpdated(CallbackBinder callbackBinder, NameCountPair pair) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        // Two parcelables are written here, the binder first and then the pair.
        ParcelUtils.writeParcelable(data, pair);
        transactOneway(7, data);
    }

    @Override
    public final void onPageRemoved(CallbackBinder callbackBinder) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(8, data);
    }

    @Override
    public final void onPageProgress(CallbackBinder callbackBinder, int progress) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        data.writeInt(progress);
        // Progress uses code 9, and like onPageScrolled it writes its int after the binder.
        transactOneway(9, data);
    }

    @Override
    public final void onPageStarted(CallbackBinder callbackBinder) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(10, data);
    }

    @Override
    public final void onPageFinished(CallbackBinder callbackBinder) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(11, data);
    }

}
