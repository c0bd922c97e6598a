/*
 * Answers whether a named package can be launched and reports the result back to the caller. A
 * config flag gates the lookup. The package name comes from the action map. The PackageManager
 * launch-intent check fills a one-entry map, which is logged and emitted through the provider's
 * EventSink side. Disabled flags and empty names only log a warning.
 */
package ads.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import app.util3.AppLog;

public final class LaunchIntentChecker implements ActionHandler {
    public static final LaunchIntentChecker INSTANCE = new LaunchIntentChecker();

    @Override
    public final void handle(Object obj, Map map) {
        // The same object is later cast to EventSink, so it must implement both interfaces or a
        // ClassCastException follows.
        ActivityContextProvider activityContextProvider = (ActivityContextProvider) obj;
        ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> defaultHandler = ClickUrlHelper.defaultUrlHandler;
        ConfigValue<Boolean> configValue = ConfigFlags.launchIntentFlag;
        if (FlagProvider.flags.store.get(configValue).booleanValue()) {
            String str = (String) map.get(StringTable.StringDecoder.decode("", ""));
            // TextUtils.isEmpty treats null as empty, so a missing entry and a blank name both
            // stop here.
            if (TextUtils.isEmpty(str)) {
                AppLog.warn(StringTable.StringDecoder.decode("", ""));
                return;
            }
            HashMap hashMap = new HashMap();
            // A package counts as launchable only if the PackageManager returns a launch intent
            // for it.
            boolean z = activityContextProvider.getContext().getPackageManager().getLaunchIntentForPackage(str) != null;
            hashMap.put(str, Boolean.valueOf(z));
            String valueOf = String.valueOf(z);
            int length = String.valueOf(str).length();
            // The StringBuilder size is only a capacity hint: result length, name length and 13
            // more characters.
            AppLog.verbose(new StringBuilder(valueOf.length() + (length + 13))
                    .append(StringTable.StringDecoder.decode("", "")).append(str)
                    .append(StringTable.StringDecoder.decode("", "")).append(valueOf).toString());
            ((EventSink) activityContextProvider).emitMap(StringTable.StringDecoder.decode("", ""), hashMap);
            return;
        }
        AppLog.warn(StringTable.StringDecoder.decode("", ""));
    }
}
