/*
 * Extends AdapterInfo with a SignalCollection and adds it to the JSON output only when the
 * SIGNALS_ENABLED flag is on at the moment toJson runs.
 */
package ads.signal;

import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.FlagProvider;

import androidx.annotation.RecentlyNonNull;

import app.strings.XorCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains adapter signals.
 */
public final class SignalAdapterInfo extends AdapterInfo {
    /**
     * List of signals.
     */
    public final SignalCollection signals;

    /** Returns string version. */
    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException unused_error) {
            return XorCodec.decode("", "");
        }
    }

    /** Returns the json object. */
    @Override
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonobj = super.toJson();

        ConfigValue<Boolean> flag = ConfigFlags.SIGNALS_ENABLED;
        // The flag is read on each call, so the same object can print with or without its signals;
        // when the flag is off, the signals are treated as absent.
        SignalCollection safeSignals = FlagProvider.INSTANCE.flagStore.get(flag).booleanValue() ? this.signals : null;

        // A null collection and a disabled flag both produce the same placeholder value under the
        // signals key.
        if (safeSignals == null) {
            jsonobj.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        } else {
            jsonobj.put(XorCodec.decode("", ""), safeSignals.toJson());
        }

        return jsonobj;
    }

    /**
     * Instance of Signal Adapter info.
     */
    public SignalAdapterInfo(int error, @RecentlyNonNull String name,
            @RecentlyNonNull String id, AdapterInfo adapterInfo, SignalCollection signals) {
        super(error, name, id, adapterInfo);
        this.signals = signals;
    }
}
