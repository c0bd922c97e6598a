/*
 * Serialises native ad loads behind a loading flag: a submit sets remaining, then load builds a
 * component for each ad and chains the next load from the success callback. The flag is cleared
 * when the count runs out or any load fails.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;

import app.util3.AppLog;

import java.util.Collections;

/**
 * The native ad loader that a loader builder ({@link RequestBuilder2}) builds; {@link RemoteServiceStub2}
 * answers it over a binder. A request becomes the request's parameters (the builder's settings with the
 * request and the number of ads wanted) and is loaded through the root graph's native request component
 * ({@link RequestBuilder9}), as {@link AdLoaderTask} loads one: the component's renderer hands each ad to
 * the native listeners, and the ad listener hears of a load that fails. One request runs at a time; it
 * loads the number of ads it asks for one after another.
 */
public final class RequestSession extends RemoteServiceStub2 {
    public final Context context;
    public final com.google.android.gms.internal.ads.oOo8O_2 sessionHost;
    public final RequestBuilder5 requestConfig;
    public final AdsConfig adsConfig;
    public final ServiceCallbacks listener;
    /**
     * True from submit until finish; isEnabled reports it, and a submit made while it is set is
     * refused.
     */
    public boolean loading;
    public int remaining;

    public RequestSession(Context context, com.google.android.gms.internal.ads.oOo8O_2 sessionHost,
            RequestBuilder5 requestConfig, AdsConfig adsConfig, ServiceCallbacks listener) {
        this.context = context;
        this.sessionHost = sessionHost;
        this.requestConfig = requestConfig;
        this.adsConfig = adsConfig;
        this.listener = listener;
    }

    @Override
    public final void submitRequest(AdRequest request) {
        submitRequestWithFlags(request, 1);
    }

    @Override
    public final synchronized void submitRequestWithFlags(AdRequest request, int count) {
        // A second request made during a load is dropped after a warning, not queued.
        if (this.loading) {
            AppLog.warn(StringTable.StringDecoder.decode("", ""));
            return;
        }
        this.loading = true;
        // With count 3, three loads run while remaining goes 3, 2, 1, 0, and finish follows the
        // third. A count of 0 or less still runs one load, after which remaining is negative and
        // finish follows.
        this.remaining = count;
        this.requestConfig.config = request;
        load();
    }

    /** Loads one ad of the request; the next starts when it is in, until the wanted number is loaded. */
    public final synchronized void load() {
        ExecutableFuture<SignerHolder> ads;
        try {
            ClientContext state = new ClientContext();
            // Each load gets its own component from the session host, configured with the current
            // request settings.
            state.config = this.requestConfig.build();
            RequestBuilder9 builder = this.sessionHost.O〇80Oo0O();
            builder.primary = state;
            builder.uri = new RequestContext(null, null, Collections.emptyMap());
            builder.secondary = new TaskRunnable2(this.adsConfig, this.listener);
            builder.items = new ResponseDelivery(this);
            AdRequestController<SignerHolder> controller = builder.build().getCache();
            // Signals are collected first, and their result feeds the ad request.
            ads = controller.requestAd(controller.collectSignals());
        } catch (RuntimeException e) {
            // The request's component could not be made: the load fails like any other.
            ads = new com.google.android.gms.internal.ads.oo0u3007_2<>(e);
        }
        // Both outcomes arrive through this callback on ExecutorHolder.executor, including the
        // failure created in the catch above.
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o〇0〇8o〇(ads, new ResultCallback15<SignerHolder>() {
            @Override
            public void onSuccess(SignerHolder result) {
                // Locking the session keeps the count consistent with submit and finish; load is
                // synchronized too, and the monitor is reentrant, so calling it here is allowed.
                synchronized (RequestSession.this) {
                    remaining--;
                    if (remaining > 0) {
                        load();
                        return;
                    }
                }
                finish();
            }

            @Override
            public void onFailure(Throwable error) {
                // Clearing loading before the listener is told means a new submit can already be
                // accepted while it is being told; ads not yet loaded are abandoned.
                finish();
                // With no listener, nothing is reported.
                if (listener == null) {
                    return;
                }
                try {
                    listener.onEvent(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇Ooo(error));
                } catch (RemoteException e) {
                    // A listener that cannot be reached is logged and otherwise ignored.
                    AppLog.warn(StringTable.StringDecoder.decode("", ""));
                }
            }
        }, ExecutorHolder.executor);
    }

    public final synchronized void finish() {
        this.loading = false;
    }

    /** The loaded ad's mediation adapter is not kept by this loader. */
    @Override
    public final String getIdentifier() {
        return null;
    }

    @Override
    public final synchronized boolean isEnabled() {
        return this.loading;
    }

    @Override
    public final String getVersion() {
        return null;
    }
}
