/*
 * A binder-side stub that turns two load outcomes into calls on the app's AdLoadCallback.
 * notifyFinished reports the ad given at construction, and addListener reports a failure converted
 * from the parcel.
 */
package ads.core;

import ads.signal.AdLoadCallback;

/** Receives a load's outcome over binder and hands the loaded ad, or the failure, to the app's load callback. */
public final class SignalCallbackStub<AdT> extends BinderStub4 {
    public final AdLoadCallback<AdT> callback;
    public final AdT result;

    public SignalCallbackStub(AdLoadCallback<AdT> callback, AdT result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void notifyFinished() {
        // Both must be non-null; with no callback or no result, the finish notification is dropped
        // without any call.
        if (this.callback != null && this.result != null) {
            this.callback.onSuccess(this.result);
        }
    }

    @Override
    public final void addListener(ParcelableInfo info) {
        // Only the callback is checked here; the info is converted with toBinderInfo before it is
        // delivered.
        if (this.callback != null) {
            this.callback.onFailure(info.toBinderInfo());
        }
    }
}
