/*
 * Builds an ad loader from the given component's builder, supplying the context, a new
 * AdSizeParcel and the ad unit id, and keeps the time passed in. It registers a PlaybackListener3
 * that wraps this object and the given listener, then forwards each of the three ResultListener2
 * callbacks straight to that loader.
 */
package ads.core;

import android.content.Context;

import java.util.Objects;

public final class AdLoaderWrapper implements ResultListener2 {
    public final com.google.android.gms.internal.ads.u3007o88_2 adLoader;
    public final long timestamp;

    public AdLoaderWrapper(long timestamp, Context context, DelegatingCallback listener,
            com.google.android.gms.internal.ads.oOo8O_2 component, String adUnitId) {
        super();
        this.timestamp = timestamp;
        ConfigComponentBuilder builder = component.O〇8O08OOo();
        Objects.requireNonNull(context);
        builder.context = context;
        builder.callbacks = new AdSizeParcel();
        Objects.requireNonNull(adUnitId);
        builder.adUnitId = adUnitId;
        this.adLoader = (com.google.android.gms.internal.ads.u3007o88_2) ((Provider3) builder.build().sink).get();
        this.adLoader.〇〇88o8〇〇o(new PlaybackListener3(this, listener));
    }

    @Override
    public final void onSuccess(AdRequest request) {
        this.adLoader.O8〇〇o0(request);
    }

    @Override
    public final void onFailure() {
        this.adLoader.Oo〇();
    }

    @Override
    public final void onCancel() {
        // Cancellation hands the loader a CallbackHolder built around null rather than a request.
        this.adLoader.〇0〇oo00(new CallbackHolder<>(null));
    }
}
