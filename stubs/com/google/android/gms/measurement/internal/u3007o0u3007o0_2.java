// Stand-in for an obfuscated class of the measurement client (measurement.internal): the measurement
// preferences. One SharedPreferences file; each field is one stored value (string, long, boolean, bundle)
// with the getter and setter names callers use.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import android.util.Pair;

import app.upload.ConsentSettings;
import app.upload.IntervalTimer;

public class u3007o0u3007o0_2 extends Oo0_2 {
    static final String FILE = "measurement.prefs";

    public final class StringPref {
        final String key;

        StringPref(String key) { this.key = key; }

        public String get() { return o0o8〇().getString(key, null); }
        public void set(String value) { o0o8〇().edit().putString(key, value).apply(); }
        public String O8〇oO8〇88() { return get(); }
        public void 〇Ooo(String value) { set(value); }
        public String getValue() { return get(); }
        public void setValue(String value) { set(value); }
    }

    public final class LongPref {
        final String key;
        final long defaultValue;

        LongPref(String key, long defaultValue) { this.key = key; this.defaultValue = defaultValue; }

        public long get() { return o0o8〇().getLong(key, defaultValue); }
        public void set(long value) { o0o8〇().edit().putLong(key, value).apply(); }
        public long O8〇oO8〇88() { return get(); }
        public void 〇Ooo(long value) { set(value); }
        public long getValue() { return get(); }
        public void setValue(long value) { set(value); }
    }

    public final class BooleanPref {
        final String key;
        final boolean defaultValue;

        BooleanPref(String key, boolean defaultValue) { this.key = key; this.defaultValue = defaultValue; }

        public boolean 〇Ooo() { return o0o8〇().getBoolean(key, defaultValue); }
        public void O8〇oO8〇88(boolean value) { o0o8〇().edit().putBoolean(key, value).apply(); }
        public boolean get() { return 〇Ooo(); }
        public void set(boolean value) { O8〇oO8〇88(value); }
    }

    /** A bundle of strings, numbers and booleans kept as JSON. */
    public final class BundlePref {
        final String key;

        BundlePref(String key) { this.key = key; }

        public Bundle O8〇oO8〇88() {
            Bundle bundle = new Bundle();
            String json = o0o8〇().getString(key, null);
            if (json == null) {
                return bundle;
            }
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                    String name = it.next();
                    Object value = object.get(name);
                    if (value instanceof Boolean) {
                        bundle.putBoolean(name, (Boolean) value);
                    } else if (value instanceof Integer || value instanceof Long) {
                        bundle.putLong(name, ((Number) value).longValue());
                    } else if (value instanceof Number) {
                        bundle.putDouble(name, ((Number) value).doubleValue());
                    } else {
                        bundle.putString(name, String.valueOf(value));
                    }
                }
            } catch (JSONException e) {
                O8〇oO8〇88.O〇〇〇o().Oo0.log("Bad stored bundle", e);
            }
            return bundle;
        }

        public void 〇Ooo(Bundle bundle) {
            if (bundle == null) {
                o0o8〇().edit().remove(key).apply();
                return;
            }
            JSONObject object = new JSONObject();
            try {
                for (String name : bundle.keySet()) {
                    Object value = bundle.get(name);
                    if (value != null) {
                        object.put(name, value);
                    }
                }
            } catch (JSONException e) {
                O8〇oO8〇88.O〇〇〇o().Oo0.log("Bundle not stored", e);
                return;
            }
            o0o8〇().edit().putString(key, object.toString()).apply();
        }
    }

    /** Counts events in a sampling window. */
    public final class Sampler {
        final String key;

        Sampler(String key) { this.key = key; }

        public void record(long timestamp) {
            SharedPreferences prefs = o0o8〇();
            long count = prefs.getLong(key + ".count", 0L);
            SharedPreferences.Editor editor = prefs.edit();
            if (count == 0L) {
                editor.putLong(key + ".start", timestamp);
            }
            editor.putLong(key + ".count", count + 1).apply();
        }
    }

    /** The answer that stands for "no advertising id". */
    public static final Pair OoO08o = new Pair("", 0L);

    private SharedPreferences preferences;
    /** Sampling of uploads, when the configuration asks for it. */
    public IntervalTimer 〇o0〇o0;

    public final StringPref 〇oO00O = new StringPref("deep_link");
    public final StringPref Oo0 = new StringPref("stored_id");
    public final StringPref 〇O8O00oo〇 = new StringPref("app_instance_id");
    public final StringPref oo0〇OO〇O8 = new StringPref("ad_personalization");
    /** Set once the hub has finished starting up. */
    public final BooleanPref O〇80Oo0O = new BooleanPref("start_complete", false);
    public final StringPref uploadUrl = new StringPref("deferred_url");
    public final StringPref sessionIdHolder = new StringPref("session_id");
    public final BundlePref o〇0〇8o〇 = new BundlePref("default_event_parameters");
    public final LongPref o8o0 = new LongPref("deep_link_time", 0L);
    public final LongPref 〇oO = new LongPref("last_upload", 0L);
    public final LongPref Oo = new LongPref("session_timeout", 0L);
    public final LongPref 〇8〇0 = new LongPref("fetch_count", 0L);
    public final LongPref lastUpload = new LongPref("last_upload_attempt", 0L);
    /** When stale stored records were last deleted. */
    public final LongPref lastPurge = new LongPref("last_delete_stale", 0L);
    public final BooleanPref O〇〇〇o = new BooleanPref("deferred_analytics_collection", false);
    public final BooleanPref O〇o8ooOo〇 = new BooleanPref("start_new_session", true);
    /** Set while the app is in the background. */
    public final BooleanPref activeFlag = new BooleanPref("app_backgrounded", false);
    public final Sampler 〇00oOOo = new Sampler("monitoring_sample");
    /** The last id fetched from the ads identifier service and until when it stays valid. */
    public String 〇O;
    public long 〇〇;
    /** Whether the cached advertising id asks for limited ad tracking. */
    public boolean limitAdTracking;
    /** Whether measurement is deferred. */
    public boolean o0o8〇;

    public u3007o0u3007o0_2(u3007oO_2 hub) {
        super(hub, 0);
    }

    public final SharedPreferences o0o8〇() {
        if (preferences == null) {
            preferences = O8〇oO8〇88.O8〇oO8〇88.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public final SharedPreferences getPrefs() {
        return o0o8〇();
    }

    /** Checks that the caller runs on the measurement worker (which serialises the writes). */
    public final void lock() {
        〇o〇0O〇0O();
    }

    /** Whether the preferences can be used (the component has its hub). */
    public final boolean Oo() {
        return O8〇oO8〇88 != null;
    }

    /** The stored consent settings. */
    public final ConsentSettings O〇o8ooOo〇() {
        〇o〇0O〇0O();
        return ConsentSettings.fromPolicyString(o0o8〇().getString("consent_settings", "G1"));
    }

    /** Whether consent of the given priority may replace the stored one. */
    public final boolean o〇0〇8o〇(int priority) {
        return ConsentSettings.isAtMost(priority, o0o8〇().getInt("consent_source", 100));
    }

    /** Whether the last session ended before the given time (a new session starts). */
    public final boolean o8o0(long timestamp) {
        return timestamp - Oo.get() > 〇oO.get();
    }

    /** Stores whether measurement is switched on (null removes it). */
    public final void 〇O8O00oo〇(Boolean enabled) {
        〇o〇0O〇0O();
        SharedPreferences.Editor editor = o0o8〇().edit();
        if (enabled != null) {
            editor.putBoolean("measurement_enabled", enabled);
        } else {
            editor.remove("measurement_enabled");
        }
        editor.apply();
    }

    /** Whether measurement is switched on, or null when never set. */
    public final Boolean 〇8〇0() {
        〇o〇0O〇0O();
        if (o0o8〇().contains("measurement_enabled")) {
            return o0o8〇().getBoolean("measurement_enabled", true);
        }
        return null;
    }

    /** Stores whether the app data was reset. */
    public final void 〇oO00O(boolean reset) {
        〇o〇0O〇0O();
        o0o8〇().edit().putBoolean("use_service", reset).apply();
    }
}
