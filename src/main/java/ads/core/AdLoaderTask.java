/*
 * Requests an ad in one of two modes, and the constructor that ran fixes the mode. Mode 0 stores a
 * TaskRunnable2 in adConfig and mode 1 stores a TaggedDispatcher there. createFuture writes the
 * params and extras into the shared loaderState and copies it into a new ClientContext for a
 * component builder from sessionFactory. It then builds the component and asks its
 * AdRequestController to request an ad with the signals it collected.
 */
package ads.core;

import android.os.Bundle;
import android.view.ViewGroup;

public final class AdLoaderTask extends AdSignalBuilder<SignerHolder> {

    /**
     * Set only by the constructors to 0 or 1; it decides how createFuture casts adConfig.
     */
    public final int mode;

    public final com.google.android.gms.internal.ads.oOo8O_2 sessionFactory;
    public final ClientContext loaderState;
    public final Object adConfig;
    public final ListenerRegistry listeners;

    public AdLoaderTask(com.google.android.gms.internal.ads.oOo8O_2 sessionFactory, TaskRunnable2 adConfig,
                        ClientContext loaderState, ListenerRegistry listeners) {
        this.mode = 0;
        this.sessionFactory = sessionFactory;
        this.adConfig = adConfig;
        this.loaderState = loaderState;
        this.listeners = listeners;
    }

    public AdLoaderTask(com.google.android.gms.internal.ads.oOo8O_2 sessionFactory, ClientContext loaderState,
                        TaggedDispatcher dispatcher, ListenerRegistry listeners) {
        this.mode = 1;
        this.sessionFactory = sessionFactory;
        this.loaderState = loaderState;
        this.adConfig = dispatcher;
        this.listeners = listeners;
    }

    @Override
    public final ExecutableFuture createFuture(AdResponseParams params, Bundle extras) {
        if (mode == 0) {
            RequestBuilder9 builder = sessionFactory.O〇80Oo0O();
            // loaderState is written before it is copied, so the copy carries this call's params
            // and extras; the same object is reused across calls.
            loaderState.config = params;
            loaderState.extras = extras;
            builder.primary = new ClientContext(loaderState);
            builder.uri = listeners;
            builder.secondary = (TaskRunnable2) adConfig;
            // Only mode 0 supplies a TaskWrapper2, and it is built with a null ViewGroup.
            builder.items = new TaskWrapper2((ViewGroup) null);
            AdRequestController<SignerHolder> controller =
                    builder.build().getCache();
            return controller.requestAd(controller.collectSignals());
        } else {
            EventPayload builder = sessionFactory.oo0〇OO〇O8();
            loaderState.config = params;
            loaderState.extras = extras;
            builder.cache = new ClientContext(loaderState);
            builder.items = listeners;
            builder.listener = (TaggedDispatcher) adConfig;
            AdRequestController<com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2> controller =
                    builder.build().getCache();
            return controller.requestAd(controller.collectSignals());
        }
    }
}
