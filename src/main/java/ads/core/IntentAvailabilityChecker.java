/*
 * Checks which deep links some activity can resolve. It reads one parameter string, splits it into
 * entries, and for each entry asks the target context's PackageManager whether an activity handles
 * the intent built from that entry's URI and action. The results are emitted as one map from each
 * entry to true or false through the same target. That target must therefore implement both
 * ActivityContextProvider and EventSink.
 */
package ads.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.strings.Strings;

import java.util.HashMap;
import java.util.Map;
import app.util3.AppLog;

/**
 * Reports for each URI and action pair whether an activity can handle it.
 */
public final class IntentAvailabilityChecker implements ActionHandler {

    public static final IntentAvailabilityChecker INSTANCE = new IntentAvailabilityChecker();

    @Override
    public final void handle(Object target, Map params) {
        ActivityContextProvider loom = (ActivityContextProvider) target;
        ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> urlHandler = ClickUrlHelper.defaultUrlHandler;
        String data = (String) params.get(Strings.XorCodec.decode("", ""));
        // Null or empty input only logs a warning, and no map is emitted.
        if (TextUtils.isEmpty(data)) {
            AppLog.warn(Strings.XorCodec.decode("", ""));
            return;
        }
        String[] uriActionPairs = data.split(Strings.XorCodec.decode("", ""));
        Map<String, Boolean> availabilityMap = new HashMap<>();
        PackageManager packageManager = loom.getContext().getPackageManager();
        for (String deeplink : uriActionPairs) {
            // The limit of 2 keeps any further separators inside the action part. An entry without
            // a separator gets the decoded default action.
            String[] parts = deeplink.split(Strings.XorCodec.decode("", ""), 2);
            String uri = parts[0].trim();
            String action = (parts.length > 1) ? parts[1].trim() : Strings.XorCodec.decode("", "");
            Boolean isAvailable = packageManager.resolveActivity(new Intent(action, Uri.parse(uri)), PackageManager.MATCH_DEFAULT_ONLY) != null;
            // Keyed by the untrimmed entry, so a repeated entry overwrites the same key.
            availabilityMap.put(deeplink, isAvailable);
            AppLog.verbose(new StringBuilder().append(Strings.XorCodec.decode("", "")).append(deeplink).append(Strings.XorCodec.decode("", "")).append(isAvailable.toString()).toString());
        }
        EventSink manager = (EventSink) loom;
        manager.emitMap(Strings.XorCodec.decode("", ""), availabilityMap);
    }
}
