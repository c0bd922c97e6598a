/*
 * Bundles what is needed to make an ad web view and send click pings; the constructor stores its
 * ten arguments as public finals without checking them, and createView, the only behaviour here,
 * reads just the context, click URL helper and ad config.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

// Tracks an ad's clicks: what it needs to build and send the click pings.
public final class ClickTracker implements WebViewFactory {
    public final Context context;
    public final Executor executor;
    public final ClickUrlHelper2 clickUrlHelper;
    public final AdConfigParcel adConfig;
    public final Object component;
    public final com.google.android.gms.internal.ads.Ou3007O_2 pingSender;
    public final TaskDatabaseHelper database;
    public final MessageDispatcher3 dispatcher;
    public final RequestFactory2 requestFactory;
    public final StatusCallback statusCallback;

    public ClickTracker(Context context, Executor executor, ClickUrlHelper2 clickUrlHelper, AdConfigParcel adConfig,
            Object component, com.google.android.gms.internal.ads.Ou3007O_2 pingSender, TaskDatabaseHelper database,
            MessageDispatcher3 dispatcher, RequestFactory2 requestFactory, StatusCallback statusCallback) {
        this.context = context;
        this.executor = executor;
        this.clickUrlHelper = clickUrlHelper;
        this.adConfig = adConfig;
        this.component = component;
        this.pingSender = pingSender;
        this.database = database;
        this.dispatcher = dispatcher;
        this.requestFactory = requestFactory;
        this.statusCallback = statusCallback;
    }

    /** A new ad web view of {@code size} in this tracker's context, for an ad of {@code config} and {@code response}. */
    @Override
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 createView(AdSizeParcel size, RemoteConfig2 config,
            ResponseConfig response) throws WrappedSecurityException {
        // The static factory on Ou3007O_2 is called directly, so pingSender's instance plays no
        // part; the display mode comes from size through DisplayMode.fromParams, a fresh
        // u3007o08o_2 is made per call, and any WrappedSecurityException from the factory reaches
        // the caller.
        return com.google.android.gms.internal.ads.Ou3007O_2.O8〇oO8〇88(this.context, DisplayMode.fromParams(size), "", false,
                false, this.clickUrlHelper, null, this.adConfig, null, null, null,
                new com.google.android.gms.internal.ads.u3007o08o_2(), config, response);
    }
}
