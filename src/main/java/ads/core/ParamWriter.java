/*
 * Writes one signal value into the Bundle or JSONObject passed to onResult. Each constructor
 * stores its argument in value and sets kind from 0 to 6. onResult switches on kind, casts value
 * and the result back to the matching types, and puts one or two entries. Kinds 0, 1, 2 and 6
 * expect a Bundle and kinds 3, 4 and 5 a JSONObject; a result of the other type fails the cast.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;

import app.util3.AppLog;
import ads.webview.SignalServices;
import strings.Strings;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamWriter implements ValueCallback2 {
    /**
     * Selects the onResult branch, and so fixes the runtime types that value and the result
     * argument must have.
     */
    public final int kind;
    public final Object value;

    public ParamWriter(BundleSignalSupplier source) {
        kind = 0;
        value = source;
    }

    public ParamWriter(Boolean value) {
        kind = 1;
        this.value = value;
    }

    public ParamWriter(com.google.android.gms.internal.ads.o8O8oo0_2 value) {
        kind = 2;
        this.value = value;
    }

    public ParamWriter(JsonSignal value) {
        kind = 3;
        this.value = value;
    }

    public ParamWriter(List list) {
        kind = 4;
        this.value = list;
    }

    public ParamWriter(Map map) {
        kind = 5;
        this.value = map;
    }

    /** The request-configuration signal: the module's settings, the ad's config and whether its options enable it. */
    public ParamWriter(TaskDatabaseHelper settings, RemoteConfig2 config, boolean enabled) {
        kind = 6;
        // Packs all three arguments, but onResult reads only the enabled flag at index 2.
        this.value = new Object[] {settings, config, enabled};
    }

    @Override
    public final void onResult(Object resultOf) {
        switch (kind) {
            case 0:
                BundleSignalSupplier supplier = (BundleSignalSupplier) value;
                Bundle target = (Bundle) resultOf;
                // Throws NullPointerException before any put when built with a null supplier.
                Objects.requireNonNull(supplier);
                target.putString(Strings.decode("", ""),
                        supplier.source.O8〇oO8〇88);
                return;
            case 1:
                Bundle bundle = (Bundle) resultOf;
                Boolean bool = (Boolean) value;
                // A null Boolean writes nothing, so the key stays absent rather than being set to
                // false.
                if (bool != null)
                    bundle.putBoolean(Strings.decode("", ""),
                            bool.booleanValue());
                return;
            case 2:
                Bundle bundle2 = (Bundle) resultOf;
                com.google.android.gms.internal.ads.o8O8oo0_2 tracker = (com.google.android.gms.internal.ads.o8O8oo0_2) value;
                if (tracker != null) {
                    String firstKey = Strings.decode("", "");
                    boolean isThree;
                    boolean isTwo;
                    // Each read of the state runs under the tracker's 〇Ooo lock, after O8〇oO8〇88
                    // is called on it; the first key is true only when the state is 2.
                    synchronized (tracker.〇Ooo) {
                        tracker.O8〇oO8〇88();
                        int state = tracker.〇o0〇o0;
                        // isThree starts true and the second locked read clears it unless the
                        // state is then 3. If the state does not change between the reads, state 2
                        // gives true, false and state 3 gives false, true.
                        isThree = true;
                        isTwo = state == 2;
                    }
                    bundle2.putBoolean(firstKey, isTwo);
                    String secondKey = Strings.decode("", "");
                    com.google.android.gms.internal.ads.o8O8oo0_2 sameTracker = (com.google.android.gms.internal.ads.o8O8oo0_2) value;
                    synchronized (sameTracker.〇Ooo) {
                        sameTracker.O8〇oO8〇88();
                        if (sameTracker.〇o0〇o0 != 3) {
                            isThree = false;
                        }
                    }
                    bundle2.putBoolean(secondKey, isThree);
                }
                return;
            case 3:
                JsonSignal signal = (JsonSignal) value;
                JSONObject jsonObject = (JSONObject) resultOf;
                Objects.requireNonNull(signal);
                // A JSONException is only logged at verbose level, and the object is left without
                // that key.
                try {
                    jsonObject.put(Strings.decode("", ""), signal.value);
                } catch (JSONException e) {
                    AppLog.verbose(Strings.decode("", ""));
                }
                return;
            case 4:
                JSONObject jSONObject = (JSONObject) resultOf;
                try {
                    // The list elements are joined through their string form into a single string
                    // stored under one key.
                    jSONObject.put(Strings.decode("", ""),
                            TextUtils.join(Strings.decode("", ""), (List) value));
                } catch (JSONException unused) {
                    AppLog.verbose(
                            Strings.decode("", ""));
                }
                return;
            case 6:
                ((Bundle) resultOf).putBoolean(Strings.decode("", ""), (Boolean) ((Object[]) value)[2]);
                return;
            // Handles kind 5: the map is converted by the SignalServices view reporter before it
            // is put.
            default:
                try {
                    ((JSONObject) resultOf).put(Strings.decode("", ""),
                            SignalServices.instance.viewReporter.O〇oO((Map) value));
                    return;
                } catch (JSONException e) {
                    String valueOf = String.valueOf(e.getMessage());
                    String str = Strings.decode("", "");
                    // Appends the exception message to the log prefix only when the message is
                    // non-empty; String.valueOf turns a null message into "null".
                    AppLog.verbose(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
                    return;
                }
        }
    }
}
