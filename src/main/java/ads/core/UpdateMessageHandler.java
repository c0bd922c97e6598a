/*
 * Handles a parameter map sent to an ad view object and dispatches on an action value to one of
 * three branches. The first records a named timing event. It converts the given wall-clock time
 * onto the elapsedRealtime base, reports it against a stored parent entry if one exists, and
 * stores a new entry under the name for later events. The other two forward a key and value to the
 * same reporter object. Empty required parameters log a warning and return, and unmatched actions
 * do nothing.
 */
package ads.core;

import ads.util.StringDecoder;
import ads.webview.SignalServices;
import android.text.TextUtils;

import java.util.Map;

/** Class listening to incoming messages. */
public final class UpdateMessageHandler implements ActionHandler {
    @Override
    public final void handle(Object target, Map params) {
        // A target of any other type fails here with ClassCastException.
        com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) target;
        String action = (String) params.get(StringDecoder.decode("", ""));
        if (StringDecoder.decode("", "").equals(action)) {
            String name = (String) params.get(StringDecoder.decode("", ""));
            String parentName = (String) params.get(StringDecoder.decode("", ""));
            String timeString = (String) params.get(StringDecoder.decode("", ""));
            // Name and time are required, but the parent name is optional and falls back to a
            // default key below.
            if (TextUtils.isEmpty(name)) {
                AdLogger.warn(StringDecoder.decode("", ""));
                return;
            }
            if (TextUtils.isEmpty(timeString)) {
                AdLogger.warn(StringDecoder.decode("", ""));
                return;
            }
            long parsedTime;
            long currentTime;
            long elapsedTime;
            try {
                // Only the parse can throw here; a non-numeric time logs an error and records
                // nothing.
                parsedTime = Long.parseLong(timeString);
                SignalServices runtime = SignalServices.instance;
                currentTime = runtime.buildInfo.currentTimeMillis();
                elapsedTime = runtime.buildInfo.elapsedRealtime();
            } catch (NumberFormatException e) {
                AdLogger.error(StringDecoder.decode("", ""), e);
                return;
            }
            // Move the received wall-clock time onto the elapsed-time base.
            long eventTime = parsedTime - currentTime + elapsedTime;
            String parent = TextUtils.isEmpty(parentName) ? StringDecoder.decode("", "") : parentName;
            com.google.android.gms.internal.ads.u30078o00u3007_2 tracker = adView.oo0〇OO〇O8();
            com.google.android.gms.internal.ads.Oo8_2 reporter = (com.google.android.gms.internal.ads.Oo8_2) tracker.〇oO00O;
            com.google.android.gms.internal.ads.u30078OOO_2 parentEntry = (com.google.android.gms.internal.ads.u30078OOO_2) ((Map) tracker.〇O8O00oo〇)
                    .get(parent);
            String[] names = {name};
            // The parent is looked up before the put below, so the first event under a parent only
            // stores itself. Storing replaces any earlier entry with the same name.
            if (parentEntry != null) {
                reporter.〇O8(parentEntry, eventTime, names);
            }
            ((Map) tracker.〇O8O00oo〇)
                    .put(name, new com.google.android.gms.internal.ads.u30078OOO_2(eventTime, null, null));
            return;
        }
        // The second action needs a single value, which is sent under a fixed key.
        if (StringDecoder.decode("", "").equals(action)) {
            String value = (String) params.get(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(value)) {
                AdLogger.warn(StringDecoder.decode("", ""));
                return;
            }
            ((com.google.android.gms.internal.ads.Oo8_2) adView.oo0〇OO〇O8().〇oO00O)
                    .〇Ooo(StringDecoder.decode("", ""), value);
            return;
        }
        // The third action needs both a key and a value; the value is checked first, so when both
        // are missing the value warning is the one logged.
        if (StringDecoder.decode("", "").equals(action)) {
            String key = (String) params.get(StringDecoder.decode("", ""));
            String value = (String) params.get(StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(value)) {
                AdLogger.warn(StringDecoder.decode("", ""));
                return;
            }
            if (TextUtils.isEmpty(key)) {
                AdLogger.warn(StringDecoder.decode("", ""));
                return;
            }
            ((com.google.android.gms.internal.ads.Oo8_2) adView.oo0〇OO〇O8().〇oO00O).〇Ooo(key, value);
        }
    }
}
