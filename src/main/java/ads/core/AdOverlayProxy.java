/*
 * Sends each AdOverlayCallback call across the binder under a fixed code from 1 to 14. Most calls
 * are one-way and return at once without a reply. Only onAdSaved and isReady wait, because they
 * read a value back. The codes and the order of the arguments must match what the remote stub
 * reads.
 */
package ads.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.Strings;

/** Binder proxy for {@link AdOverlayCallback}: one transaction per lifecycle call, codes as {@link RemoteStub} reads them. */
public final class AdOverlayProxy extends RemoteInvoker implements AdOverlayCallback {
    public AdOverlayProxy(IBinder binder) {
        super(binder, Strings.XorCodec.decode("", ""));
    }

    @Override
    public final void onAdCreated(Bundle bundle) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, bundle);
        // One-way, so this returns without waiting for the remote side to handle the event.
        transactOneway(1, data);
    }

    @Override
    public final void onAdStopped() {
        transactOneway(2, newRequestParcel());
    }

    @Override
    public final void onAdLoaded() {
        transactOneway(3, newRequestParcel());
    }

    @Override
    public final void onAdStarted() {
        transactOneway(4, newRequestParcel());
    }

    @Override
    public final void onAdShown() {
        transactOneway(5, newRequestParcel());
    }

    /** The remote side writes the state it saved back into the reply; it is read into the given bundle. */
    @Override
    public final void onAdSaved(Bundle bundle) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeParcelable(data, bundle);
        // A blocking transact, since the saved state has to come back in the reply.
        Parcel reply = transact(6, data);
        // A nonzero int marks that a bundle follows; on zero, the given bundle is left as it was.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onAdResumed() {
        transactOneway(7, newRequestParcel());
    }

    @Override
    public final void onAdRewarded() {
        transactOneway(8, newRequestParcel());
    }

    @Override
    public final void onAdDestroyed() {
        transactOneway(9, newRequestParcel());
    }

    @Override
    public final void onAdPaused() {
        transactOneway(10, newRequestParcel());
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transact(11, newRequestParcel());
        // Readiness comes back as an int, with nonzero meaning true.
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel data = newRequestParcel();
        // Written in this order: request code, result code, then the intent; the remote side must
        // read them in the same order.
        data.writeInt(requestCode);
        data.writeInt(resultCode);
        ParcelUtils.writeParcelable(data, intent);
        transactOneway(12, data);
    }

    @Override
    public final void onAdFailed(CallbackBinder callbackBinder) {
        Parcel data = newRequestParcel();
        // The callback binder goes through ParcelUtils.writeParcelable, like the bundles above.
        ParcelUtils.writeParcelable(data, callbackBinder);
        transactOneway(13, data);
    }

    @Override
    public final void onAdClosed() {
        transactOneway(14, newRequestParcel());
    }
}
