/*
 * Listens for signal results. When a signal loads it may report the load, then starts the SDK init
 * through the callback. If the signalReportEnabled flag reads true, it passes the context, ad
 * size, session config, that config's name and the request's ad unit id to the clock service on
 * SignalServices.instance. A failed signal does nothing.
 */
package ads.core;

import android.content.Context;

import app.util3.AdSettings;
import ads.webview.SignalServices;

public final class AdRequestHandler implements SignalListener {
    public final AdConfigParcel adSize;
    public final SdkInitManager callback;
    public final Context context;
    public final AdSettings adOptions;
    public final AdResponseParams adRequest;

    public AdRequestHandler(
        Context context,
        AdResponseParams adRequest,
        AdConfigParcel adSize,
        AdSettings adOptions,
        SdkInitManager callback
    ) {
        this.context = context;
        this.adRequest = adRequest;
        this.adSize = adSize;
        this.adOptions = adOptions;
        this.callback = callback;
    }

    @Override
    public final void onSignalLoaded(
        com.google.android.gms.internal.ads.u3007u30070_2 signal
    ) {
        FlagKey<Boolean> flag = FlagKeys.signalReportEnabled;

        // The flag is read on every load, so a changed flag value applies to the next signal
        // without rebuilding this handler.
        if (FlagStore.INSTANCE.reader.get(flag).booleanValue()) {
            JsonConfig config = this.adOptions.getSession();

            com.google.android.gms.ads.internal.u3007Ooo_2 service = SignalServices.instance.clock;

            Context context = this.context;
            AdConfigParcel adSize = this.adSize;
            AdResponseParams adRequest = this.adRequest;

            // A null session still goes to the service; only the name is guarded, and it becomes
            // null.
            String appKey = (config != null) ? config.name : null;
            String placementId = adRequest.adUnitId;

            service.O8〇oO8〇88(
                context,
                adSize,
                false,
                config,
                appKey,
                placementId,
                null
            );
        }

        // This runs whether or not the flag is set, so init always follows a loaded signal.
        this.callback.startInit();
    }

    /**
     * Failure leaves the callback alone, so startInit is called only after a successful load.
     */
    @Override
    public final void onSignalFailed(ComponentPair exception) {
    }
}
