/*
 * Each get() builds a new PrefsWatcher from the AppState and SignalServices singletons. Both must
 * be set before the first call, and the cache provider's value must be an AdSettings, because it
 * is cast.
 */
package ads.core;

import app.util3.AdSettings;

// Builds the preference watcher over the app state's context, the SDK's stored settings and its
// analytics bridge (no dependencies of its own).
public final class WatcherFactory implements TypedCallback<PrefsWatcher> {
    @Override
    public final PrefsWatcher get() {
        ads.webview.SignalServices services = ads.webview.SignalServices.instance;
        return new PrefsWatcher(AppState.instance.appContext, (AdSettings) services.cacheProvider.get(),
                services.analytics);
    }
}
