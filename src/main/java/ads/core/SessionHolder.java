/*
 * Module holding a native ad session's view, web view, flag and token sources and render config.
 * Its static method builds the listener that logs ad events, and createListeners wraps a listener
 * set in an ActionBroadcaster.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import java.util.Set;

/**
 * The module of a native ad's session: the view it renders into, its web view, the flag and token
 * sources and the render config it was created with, and the listeners it builds for the ad.
 */
public final class SessionHolder {
    public final View view;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 resource;
    public final FlagSource flagSource;
    public final TokenSource tokenSource;
    public final RenderConfig renderConfig;

    /**
     * All five parts are fixed here. The static createEventListener reads none of them and takes
     * all its inputs as arguments.
     */
    public SessionHolder(View view, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 resource, FlagSource flagSource,
            TokenSource tokenSource, RenderConfig renderConfig) {
        this.view = view;
        this.resource = resource;
        this.flagSource = flagSource;
        this.tokenSource = tokenSource;
        this.renderConfig = renderConfig;
    }

    /** The listener that logs the ad's events for this context, config, network config and configuration. */
    public static BoundListener<AdEventListener> createEventListener(Context context, AdConfigParcel adConfig,
            RemoteConfig2 networkConfig, AdConfiguration configuration) {
        // The shown-ad count goes to the request counter of the SDK's shared cache state.
        return new BoundListener(new DeferredLogTask(context, adConfig, networkConfig,
                ads.webview.SignalServices.instance.cacheProvider.〇O8, 1), ExecutorHolder.executor);
    }

    /** The broadcaster of the ad's listeners. */
    public final ActionBroadcaster createListeners(Set listeners) {
        // Builds a new broadcaster around the given set on each call. The set is raw, so its
        // element types are not checked here.
        return new ActionBroadcaster(listeners);
    }
}
