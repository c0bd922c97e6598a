/*
 * Provider that runs two steps on each get. It records the application context in the shared
 * AppState if none is stored yet. It then fetches the ad settings from the signal services' cache
 * provider and passes them through a static call before returning them.
 */
package ads.core;

import android.content.Context;

import app.util3.AdSettings;

// Provides the SDK's stored ad settings to a manager built for one context; the first context seen
// becomes the app state's application context.
public final class SettingsFactory implements TypedCallback<AdSettings> {
    public final Provider3<Context> contextProvider;
    public final Provider3<AppState> stateProvider;
    public final Provider3<SettingsStore> storeProvider;

    public SettingsFactory(Provider3<Context> contextProvider, Provider3<AppState> stateProvider,
            Provider3<SettingsStore> storeProvider) {
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final AdSettings get() {
        AppState state = this.stateProvider.get();
        // Only a null appContext gets filled, so the first context seen wins and later calls keep
        // it even when their provider yields another context.
        if (state.appContext == null) {
            state.appContext = this.contextProvider.get().getApplicationContext();
        }
        // The cache provider's result is cast to AdSettings, so any other type throws
        // ClassCastException here.
        AdSettings settings = (AdSettings) ads.webview.SignalServices.instance.cacheProvider.get();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(settings);
        return settings;
    }
}
