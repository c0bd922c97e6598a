/*
 * Builds one of two ad service objects on demand from seventeen injected providers, and switchId
 * chooses which. The constructor stores the providers in fixed positions, and get() reads them
 * fresh on each call. What each field means therefore depends on the variant. For case 0 the field
 * names fit. The default variant casts the same slots to unrelated types such as callbacks,
 * reporters and an Executor. Callers must pass providers whose runtime types match the casts of
 * the variant they select, or get() throws ClassCastException.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.util5.Clock;

public final class AdServiceFactory2 implements TypedCallback {
    // Selects which object get() builds; the providers are shared by both variants.
    public final int switchId;
    public final Provider3 appContext;
    public final Provider3 adsConfig;
    public final Provider3 jsonConfig;
    public final Provider3 remoteConfigManager;
    public final Provider3 nativeAdContent;
    public final Provider3 clickUrlHelper;
    public final Provider3 adSource;
    public final Provider3 initCallbacks;
    public final Provider3 loadCallbacks;
    public final Provider3 remoteConfig;
    public final Provider3 adConfigParcel;
    public final Provider3 adResponseParams;
    public final Provider3 adsModule;
    public final Provider3 serviceHelper;
    public final Provider3 clock;
    public final Provider3 adSettings;
    public final Provider3 messageDispatcher;

    /**
     * Both branches store the providers the same way, in argument order, so switchId only affects
     * get(). Passing providers in a different order silently changes which dependency each
     * constructor argument of the built object receives.
     */
    public AdServiceFactory2(Provider3 provider, Provider3 provider2, Provider3 provider3, Provider3 provider4, Provider3 provider5, Provider3 provider6, Provider3 provider7, Provider3 provider8, Provider3 provider9, Provider3 provider10, Provider3 provider11, Provider3 provider12, Provider3 provider13, Provider3 provider14, Provider3 provider15, Provider3 provider16, Provider3 provider17, int switchId) {
        this.switchId = switchId;
        if (switchId != 1) {
            this.appContext = provider;
            this.adsConfig = provider2;
            this.jsonConfig = provider3;
            this.remoteConfigManager = provider4;
            this.nativeAdContent = provider5;
            this.clickUrlHelper = provider6;
            this.adSource = provider7;
            this.initCallbacks = provider8;
            this.loadCallbacks = provider9;
            this.remoteConfig = provider10;
            this.adConfigParcel = provider11;
            this.adResponseParams = provider12;
            this.adsModule = provider13;
            this.serviceHelper = provider14;
            this.clock = provider15;
            this.adSettings = provider16;
            this.messageDispatcher = provider17;
            return;
        }
        this.appContext = provider;
        this.adsConfig = provider2;
        this.jsonConfig = provider3;
        this.remoteConfigManager = provider4;
        this.nativeAdContent = provider5;
        this.clickUrlHelper = provider6;
        this.adSource = provider7;
        this.initCallbacks = provider8;
        this.loadCallbacks = provider9;
        this.remoteConfig = provider10;
        this.adConfigParcel = provider11;
        this.adResponseParams = provider12;
        this.adsModule = provider13;
        this.serviceHelper = provider14;
        this.clock = provider15;
        this.adSettings = provider16;
        this.messageDispatcher = provider17;
    }

    @Override
    public final Object get() {
        // Only 0 selects the first variant. The value 1 and every other value, including
        // negatives, fall to the default branch.
        switch (this.switchId) {
            case 0: {
                Context context = (Context) this.appContext.get();
                // The cast through Object is still checked at runtime, so a provider that yields
                // another type fails here with ClassCastException.
                AdsConfig config = (AdsConfig) (Object) this.adsConfig.get();
                // Reads source.primary directly rather than calling get() on the provider.
                JSONObject json = (JSONObject) ((JsonSupplier) this.jsonConfig).source.primary;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(json);
                // Several slots are cast to concrete supplier classes and read through their own
                // accessors (getTypedValue, getValue, getResult, getCachedValue) instead of get().
                // For this variant those slots must hold exactly those supplier types, or the cast
                // fails before construction.
                return new com.google.android.gms.internal.ads.o8ou3007u3007Ou30078O_2(context, config, json, (RemoteConfigManager) ((SourceValueProvider) this.remoteConfigManager).getTypedValue(), (NativeAdContent) ((ValueSupplier10) this.nativeAdContent).getValue(), (ClickUrlHelper2) this.clickUrlHelper.get(), (AdSource2) this.adSource.get(), (InitCallbacks) this.initCallbacks.get(), (LoadCallbacks) this.loadCallbacks.get(), (RemoteConfig2) ((ResultSupplier) this.remoteConfig).getResult(), (AdConfigParcel) ((FieldSupplier) this.adConfigParcel).getCachedValue(), (AdResponseParams) ((LazyProvider) this.adResponseParams).get(), (com.google.android.gms.internal.ads.ou30070_2) this.adsModule.get(), (AdServiceHelper) this.serviceHelper.get(), (Clock) this.clock.get(), (com.google.android.gms.internal.ads.u3007Oo80_2) this.adSettings.get(), (MessageDispatcher3) this.messageDispatcher.get());
            }
            default:
                // The default variant reuses the same slots by position: appContext supplies
                // InitCallbacks, adsConfig supplies ClickCallbacks, clickUrlHelper supplies an
                // Executor, and so on. The field names do not describe what this branch reads.
                return new AdServiceImpl((InitCallbacks) this.appContext.get(), (ClickCallbacks) this.adsConfig.get(), (Reporter) this.jsonConfig.get(), (ListenerDispatcher2) this.remoteConfigManager.get(), (EventReporter) this.nativeAdContent.get(), (Executor) this.clickUrlHelper.get(), (com.google.android.gms.internal.ads.u3007Oo80_2) this.adSource.get(), (com.google.android.gms.internal.ads.ou30070_2) this.initCallbacks.get(), (com.google.android.gms.ads.internal.O8u3007oO8u300788_2) this.loadCallbacks.get(), (AdEventReporter2) this.remoteConfig.get(), (ClickUrlHelper2) this.adConfigParcel.get(), (ListenerBroadcaster2) this.adResponseParams.get(), (TaskDatabaseHelper) this.adsModule.get(), (MessageDispatcher3) this.serviceHelper.get(), (RequestFactory2) this.clock.get(), (StatusCallback) this.adSettings.get(), (LoadCallbacks) this.messageDispatcher.get());
        }
    }
}
