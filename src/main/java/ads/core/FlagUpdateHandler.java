/*
 * Handles a string map of settings. One reserved key, if present, is taken out and may change
 * visibility in the settings store and delete a database. The remaining entries are copied into a
 * Bundle that is sent to analytics. Each of these effects is gated by its own flag, read from
 * FlagProvider at call time.
 */
package ads.core;

import app.util3.AdSettings;
import ads.webview.SignalServices;
import android.content.Context;
import android.os.Bundle;
import app.text.StringDecoder;

import java.util.Map;
import java.util.Objects;

public final class FlagUpdateHandler implements MapCallback {

    public final Context context;
    public final AdSettings settingsStore = SignalServices.instance.cacheProvider.getSettings();

    public FlagUpdateHandler(final Context context) {
        this.context = context;
    }

    @Override
    public final void onMap(final Map<String, String> map) {
        // An empty map does nothing, not even the analytics event.
        if (map.isEmpty()) {
            return;
        }

        final String s = map.get(StringDecoder.decode("", ""));
        if (s != null) {
            // Boolean.parseBoolean yields true only for "true" in any letter case; any other text,
            // such as "1", yields false. The key is then removed from the caller's map so it is
            // not forwarded below.
            final boolean booleanValue = Boolean.parseBoolean(s);
            map.remove(StringDecoder.decode("", ""));

            final ConfigValue<Boolean> applySettingFlag = ConfigFlags.applySettingFlag;
            final FlagProvider instance = FlagProvider.instance;
            if (instance.provider.getValue(applySettingFlag).booleanValue()) {
                settingsStore.setVisible(booleanValue);

                final ConfigValue<Boolean> clearDatabaseFlag = ConfigFlags.clearDatabaseFlag;
                // The database is deleted only when both flags are on and the parsed value is
                // true.
                if (instance.provider.getValue(clearDatabaseFlag).booleanValue()) {
                    if (booleanValue) {
                        context.deleteDatabase(StringDecoder.decode("", ""));
                    }
                }
            }
        }

        final Bundle bundle = new Bundle();
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        final ConfigValue<Boolean> boolFlag = ConfigFlags.forwardBundleFlag;

        if (FlagProvider.instance.provider.getValue(boolFlag).booleanValue()) {
            final com.google.android.gms.internal.ads.O80_2 analytics = SignalServices.instance.analytics;
            Objects.requireNonNull(analytics);
            final BundleEvent bundleEvent = new BundleEvent(bundle);
            analytics.〇o0〇o0(StringDecoder.decode("", ""), bundleEvent);
        }
    }
}
