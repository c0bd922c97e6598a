/*
 * When the load callback fires, onLoaded builds request options and an AdOverlayInfoParcel from
 * the stored config, the adapter future, the response and the request params. It then launches the
 * overlay with them. The constructor only stores these inputs, so each onLoaded call builds fresh
 * parcels. The orientation comes from the response's start index unless that index is -1, in which
 * case the request's overlay config may replace it.
 */
package ads.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.webview.AdRequestOptions;
import ads.webview.SignalServices;
import app.util3.AppLog;
import app.strings.XorCodec;

public final class OverlayLauncher implements LoadCallback2 {
    public final AdConfigParcel launchInfo;
    public final ExecutableFuture<BaseAdapterWrapper> settingsProvider;
    public final RemoteConfig2 adResponse;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 overlayController;
    public final AdResponseParams requestContext;
    public final boolean useVideo;
    public final FlagState videoController;

    @Override
    public final void onLoaded(boolean flag, Context context, TimedFutureTask taskGiver) {
        BaseAdapterWrapper adapter = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o8o0(settingsProvider);
        overlayController.O〇80808(true);
        // Reading CREATOR makes sure the class is initialized.
        Object requestOptionsCreator = AdRequestOptions.CREATOR;
        // When useVideo is false, the video options fall back to the fixed values true, false and
        // 0.0f. The fifth argument is the flag passed to onLoaded, and the sixth is the response's
        // retryEnabled.
        AdRequestOptions requestOptions = new AdRequestOptions(
                useVideo ? videoController.resolve(true) : true,
                true,
                useVideo ? videoController.value() : false,
                useVideo ? videoController.getFloat() : 0.0f,
                flag,
                adResponse.retryEnabled,
                false);
        // A null task is allowed. When a task is present, its timeout is scheduled before the
        // overlay is launched.
        if (taskGiver != null) {
            taskGiver.scheduleTimeout();
        }
        ads.overlay.OverlayLauncher overlayLauncher = SignalServices.instance.intProvider;
        Object overlayInfoCreator = AdOverlayInfoParcel.CREATOR;
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(
                adapter.getInitListener(),
                overlayController,
                resolvedOrientation(adapter),
                launchInfo,
                adResponse.token,
                requestOptions,
                adResponse.profile.primaryValue,
                adResponse.profile.secondaryValue,
                requestContext.adUnitId,
                taskGiver
        );
        ads.overlay.OverlayLauncher.launchOverlay(context, overlayInfo, true);
    }

    /**
     * Example: with startIndex -1, an overlayConfig value of 1 gives 7 and a value of 2 gives 6.
     * Any other value, or a missing overlayConfig, logs and returns startIndex, which is still -1.
     * A startIndex other than -1 is returned unchanged without reading overlayConfig.
     */
    private int resolvedOrientation(BaseAdapterWrapper adapter) {
        int orientation = adResponse.startIndex;
        if (orientation == -1) {
            IntParcelable configured = requestContext.overlayConfig;
            if (configured != null) {
                switch (configured.value) {
                    case 1:
                        orientation = 7;
                        break;
                    case 2:
                        orientation = 6;
                        break;
                    default:
                        AppLog.info(XorCodec.decode("", ""));
                        orientation = adResponse.startIndex;
                        break;
                }
            } else {
                AppLog.info(XorCodec.decode("", ""));
                orientation = adResponse.startIndex;
            }
        }
        return orientation;
    }

    /**
     * z becomes useVideo, which decides whether onLoaded consults flagState at all.
     */
    public OverlayLauncher(AdConfigParcel adConfig, ExecutableFuture<BaseAdapterWrapper> encryptorGiver, RemoteConfig2 response, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 overlayController, AdResponseParams params, boolean z, FlagState flagState) {
        this.launchInfo = adConfig;
        this.settingsProvider = encryptorGiver;
        this.adResponse = response;
        this.overlayController = overlayController;
        this.requestContext = params;
        this.useVideo = z;
        this.videoController = flagState;
    }
}
