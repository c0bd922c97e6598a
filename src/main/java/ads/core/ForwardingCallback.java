/*
 * Passes binder callback events on to a loader listener. onResult converts its info and calls the
 * listener's onFailure. onFailure wraps its result with the stored tag and calls onSuccess. With a
 * null listener both events are dropped, and progress is always ignored.
 */
package ads.core;

import ads.signal.SignalAdapterInfo;

public final class ForwardingCallback extends CallbackStub {

    public final loader.Loader.LoaderBase listener;

    public final String tag;

    public ForwardingCallback(final loader.Loader.LoaderBase listener, final String type) {
        this.listener = listener;
        this.tag = type;
    }

    @Override
    public final void onResult(final ParcelableInfo params) {
        if (this.listener != null) {
            final SignalAdapterInfo arrayList = params.toBinderInfo();
            this.listener.onFailure(arrayList);
        }
    }

    @Override
    public final void onFailure(final AdService3 result) {
        if (this.listener != null) {
            final ActivityAdStub scarInstantiateAdRequestParcel = new ActivityAdStub(result, this.tag);
            this.listener.onSuccess(scarInstantiateAdRequestParcel);
        }
    }

    @Override
    public final void onProgress(final int cancelMicros) {
    }
}
