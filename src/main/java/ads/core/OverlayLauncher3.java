/*
 * Launches an ad overlay when a load finishes, using objects captured at construction. onLoaded
 * takes a signals provider from the ad info future, calls O〇80808(true) on the ad view, and builds
 * AdRequestOptions from the audio state, a device check on the stored context, launchFlag and the
 * retry setting. It then schedules the listener's timeout and launches an AdOverlayInfoParcel that
 * bundles the provider's storage, the ad view, config, request and profile fields, the ad unit id
 * and the listener. The fields are typed Object and cast back to their constructor types inside
 * onLoaded.
 */
package ads.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.overlay.OverlayLauncher;

import java.util.HashMap;
import java.util.HashSet;
import ads.webview.AdRequestOptions;
import ads.webview.SignalServices;

public final class OverlayLauncher3 implements LoadCallback2 {

    public final Object context;
    public final Object adConfig;
    public final Object adInfoHolder;
    public final Object requestParams;
    public final Object adView;
    public final Object adSettings;
    public final Object audioState;
    /**
     * Controls every read of audioState; when it is false, the audio values default to false,
     * false and 0.0f.
     */
    public boolean audioEnabled;
    
    public OverlayLauncher3(Context context, AdConfigParcel adConfig, AdInfo adInfoHolder, RemoteConfig2 requestParams,
                       com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView, AdResponseParams adSettings, boolean audioEnabled, FlagState audioState) {
        this.context = context;
        this.adConfig = adConfig;
        this.adInfoHolder = adInfoHolder;
        this.requestParams = requestParams;
        this.adView = adView;
        this.adSettings = adSettings;
        this.audioState = audioState;
        this.audioEnabled = audioEnabled;
    }

    @Override
    public void onLoaded(boolean launchFlag, Context context, TimedFutureTask listener) {
        SignalsProvider signalsProvider = (SignalsProvider)com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o8o0((java.util.concurrent.Future<?>) adInfoHolder);
        ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2)adView).O〇80808(true);
        Object optionsCreator = AdRequestOptions.CREATOR;
        boolean resolved = false;
        if (audioEnabled) {
            // resolve(false) is called only when audio is enabled, so a launch with audio disabled
            // never touches audioState.
            resolved = ((FlagState)audioState).resolve(false);
        }
        SignalServices signals = SignalServices.instance;
        com.google.android.gms.ads.internal.util.u3007O_2 viewReporter = signals.viewReporter;
        // This device check uses the context stored at construction, while the launch below uses
        // the context passed to onLoaded.
        boolean deviceFlag = com.google.android.gms.ads.internal.util.u3007O_2.OO〇8((Context) this.context);
        boolean active = audioEnabled ? ((FlagState)audioState).value() : false;
        float level = audioEnabled ? ((FlagState)audioState).getFloat() : 0.0f;
        boolean isCreative = ((RemoteConfig2) requestParams).retryEnabled;
        AdRequestOptions adRequestOptions = new AdRequestOptions(resolved, deviceFlag, active, level, launchFlag, isCreative, false);
        // A null listener skips the timeout but is still placed into the overlay parcel.
        if (listener != null) listener.scheduleTimeout();
        OverlayLauncher overlayLauncher = signals.intProvider;
        Object parcelCreator = AdOverlayInfoParcel.CREATOR;
        ForwardingAdapter forwardingAdapter = signalsProvider.getStorage();
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2)this.adView;
        RemoteConfig2 requestParams = (RemoteConfig2) this.requestParams;
        int startIndex = requestParams.startIndex;
        AdConfigParcel adConfig = (AdConfigParcel)this.adConfig;
        String token = requestParams.token;
        ProfileInfo profile = requestParams.profile;
        // The profile must be non-null, because both of its fields are read without a check.
        String profileInfo1 = profile.primary;
        String profileInfo2 = profile.secondary;
        String adUnitId = ((AdResponseParams)adSettings).adUnitId;
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(forwardingAdapter, adView, startIndex, adConfig, token, adRequestOptions, profileInfo1, profileInfo2, adUnitId, listener);
        // Launches with the context given to onLoaded and a fixed true flag.
        OverlayLauncher.launchOverlay(context, overlayInfo, true);
    }

    /**
     * Fills each captured field except audioEnabled with an empty map or set; audioEnabled stays
     * false.
     */
    public OverlayLauncher3() {
        context = new HashMap<>();
        adConfig = new HashMap<>();
        adInfoHolder = new HashMap<>();
        requestParams = new HashSet<>();
        adView = new HashSet<>();
        adSettings = new HashSet<>();
        audioState = new HashMap<>();
    }
}
