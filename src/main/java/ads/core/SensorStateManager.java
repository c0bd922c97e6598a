/*
 * Keeps sensor-signal settings: whether collection is enabled, a state enum choosing which of two
 * sensor listeners runs, and a cached id with an expiry time. startListening, run from
 * applyCachedSettings or from the first setEnabled(true), links this object into the overlay
 * controller and both listeners and restores the stored JSON. After that, setEnabled, setState and
 * updateEnabled start or stop the chosen listener as isActive changes, and they may persist the
 * result through saveSettings. Fields change under this object's lock, while the stored JSON sits
 * in the shared settings object behind that object's own lock.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.RemoteException;
import android.text.TextUtils;
import ads.overlay.MultiTaskRunnable;
import app.strings.Strings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import ads.webview.SignalServices;
import app.util3.AdSettings;
import app.util3.AppLog;

public final class SensorStateManager implements MarkerInterface4, EmptyMarker9 {
    public final com.google.android.gms.internal.ads.O8Oo0oO_2 lightListener;
    public final com.google.android.gms.internal.ads.O00o0_2 motionListener;
    public final OverlayLoadController sensorSource;
    public final Map<String, List<SignalJsonBuilder>> listenersByType;
    public final SensorStorage storage;
    public final String appId;
    public final SensorConfig config;
    public boolean initialized;
    public boolean enabled;
    /**
     * Cached id, written to storage only while expiryTime is still in the future.
     */
    public String cachedId = Strings.XorCodec.decode("", "");
    public String label = "";
    /**
     * Expiry in epoch seconds, compared against currentTimeMillis divided by 1000. Long.MAX_VALUE
     * means it never expires.
     */
    public long expiryTime = Long.MAX_VALUE;
    public com.google.android.gms.internal.ads.O8u3007u3007o0_2 state = com.google.android.gms.internal.ads.O8u3007u3007o0_2.〇8〇0;
    /**
     * Holds the request from the latest requestData call that got past both checks.
     */
    public com.google.android.gms.internal.ads.u3007u300788o0u30078_2 pendingRequest = com.google.android.gms.internal.ads.u3007u300788o0u30078_2.〇8〇0;
    public int pendingCount;

    public SensorStateManager(OverlayLoadController overlayHost, com.google.android.gms.internal.ads.O8Oo0oO_2 lightSensorListener, com.google.android.gms.internal.ads.O00o0_2 motionSensorListener, Context context, AdConfigParcel adConfigParcel, SensorConfig sensorConfig) {
        this.sensorSource = overlayHost;
        this.lightListener = lightSensorListener;
        this.motionListener = motionSensorListener;
        this.listenersByType = new HashMap();
        this.storage = new SensorStorage(context);
        this.appId = adConfigParcel.description;
        this.config = sensorConfig;
        // Registers this instance on the process-wide helper, so the most recently constructed
        // manager is the one it refers to.
        SignalServices.instance.threadHelper.stateManager = this;
    }

    /**
     * Starts listening only if the feature flag is on and either the global setting is enabled
     * under globalEnableCheck or the stored JSON has its boolean set. Empty or malformed JSON
     * leaves everything untouched.
     */
    public final void applyCachedSettings() {
        String settingsJson;
        boolean globallyEnabled;
        FlagProvider flagProvider = FlagProvider.instance;
        if (!flagProvider.flags.get(ConfigFlags.sensorFeatureEnabled).booleanValue()) {
            return;
        }
        if (flagProvider.flags.get(ConfigFlags.globalEnableCheck).booleanValue()) {
            SignalServices signalServices = SignalServices.instance;
            AdSettings adSettings = signalServices.cacheProvider.getSettings();
            com.google.android.gms.ads.internal.util.Oo0_2 settings = (com.google.android.gms.ads.internal.util.Oo0_2) adSettings;
            // Every read of the shared settings calls o8o0 first and then reads the field under
            // the settings' lock, the same pattern used in startListening and saveSettings.
            settings.o8o0();
            synchronized (settings.O8〇oO8〇88) {
                globallyEnabled = settings.OoO08o;
            }
            if (globallyEnabled) {
                startListening();
                return;
            }
        }
        com.google.android.gms.ads.internal.util.Oo0_2 storedSettings = (com.google.android.gms.ads.internal.util.Oo0_2) SignalServices.instance.cacheProvider.getSettings();
        storedSettings.o8o0();
        synchronized (storedSettings.O8〇oO8〇88) {
            settingsJson = storedSettings.o〇0〇8o〇;
        }
        if (TextUtils.isEmpty(settingsJson)) {
            return;
        }
        try {
            if (new JSONObject(settingsJson).optBoolean(Strings.XorCodec.decode("", ""), false)) {
                startListening();
            }
        } catch (JSONException unused) {
            return;
        }
    }

    public final synchronized void startSensorsForState() {
        com.google.android.gms.internal.ads.O8u3007u3007o0_2 defaultState = com.google.android.gms.internal.ads.O8u3007u3007o0_2.〇8〇0;
        // Ordinal 1 starts lightListener and ordinal 2 starts motionListener, and every other
        // ordinal does nothing.
        switch (this.state.ordinal()) {
            case 1:
                this.lightListener.O8〇oO8〇88();
                return;
            case 2:
                this.motionListener.O8〇oO8〇88();
                return;
            default:
                return;
        }
    }

    public final void startListening() {
        // Set first, so later setEnabled calls do not repeat this setup.
        this.initialized = true;
        SensorConfig sensorConfig = this.config;
        SdkInitManager sdkInitManager = sensorConfig.initManager;
        AdapterStatusCallback listenerDispatcher = new AdapterStatusCallback(sensorConfig);
        // Hands a MultiTaskRunnable wrapping an AdapterStatusCallback to the init future's 〇Ooo,
        // along with the lightweight executor.
        sdkInitManager.initFuture.〇8〇0.〇Ooo(new MultiTaskRunnable(sdkInitManager, listenerDispatcher), sdkInitManager.lightweightExecutor);
        // Links this manager into the overlay controller and both listeners so they can call back
        // into it.
        this.sensorSource.adConfig = this;
        this.lightListener.Oo0 = this;
        this.motionListener.〇〇 = this;
        SignalServices signalServices = SignalServices.instance;
        AdSettings adSettings = signalServices.cacheProvider.getSettings();
        com.google.android.gms.ads.internal.util.Oo0_2 settings = (com.google.android.gms.ads.internal.util.Oo0_2) adSettings;
        settings.o8o0();
        String str;
        synchronized (settings.O8〇oO8〇88) {
            str = settings.o〇0〇8o〇;
        }
        synchronized (this) {
            if (!TextUtils.isEmpty(str)) {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    boolean optBoolean = jSONObject.optBoolean(Strings.XorCodec.decode("", ""), false);
                    // enabled is restored before state so that setState's isActive checks already
                    // see the restored flag. Passing false for both avoids writing back what was
                    // just read.
                    updateEnabled(optBoolean, false);
                    String optString = jSONObject.optString(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    com.google.android.gms.internal.ads.O8u3007u3007o0_2 defaultState = com.google.android.gms.internal.ads.O8u3007u3007o0_2.〇8〇0;
                    // Enum.valueOf raises IllegalArgumentException for a name outside the enum,
                    // and the catch below covers only JSONException. A JSONException after
                    // updateEnabled leaves the fields partly restored.
                    setState(Enum.valueOf(com.google.android.gms.internal.ads.O8u3007u3007o0_2.class, optString), false);
                    this.cachedId = jSONObject.optString(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    this.expiryTime = jSONObject.optLong(Strings.XorCodec.decode("", ""), Long.MAX_VALUE);
                } catch (JSONException unused) {
                }
            }
        }
    }

    public final synchronized void stopSensorsForState() {
        com.google.android.gms.internal.ads.O8u3007u3007o0_2 defaultState = com.google.android.gms.internal.ads.O8u3007u3007o0_2.〇8〇0;
        // Ordinal 1 clears the first listener's flag even when its SensorManager is null. Ordinal
        // 2 clears its flag only when both the manager and the sensor are present.
        switch (this.state.ordinal()) {
            case 1:
                com.google.android.gms.internal.ads.O8Oo0oO_2 light = this.lightListener;
                synchronized (light) {
                    if (light.〇O) {
                        SensorManager sensorManager = light.〇Ooo;
                        if (sensorManager != null) {
                            sensorManager.unregisterListener(light, light.〇O8);
                            AppLog.verbose(Strings.XorCodec.decode("", ""));
                        }
                        light.〇O = false;
                    }
                }
                break;
            case 2:
                com.google.android.gms.internal.ads.O00o0_2 motion = this.motionListener;
                synchronized (motion) {
                    if (motion.〇00oOOo) {
                        SensorManager sensorManager = motion.O8〇oO8〇88;
                        if (sensorManager != null) {
                            Sensor sensor = motion.〇Ooo;
                            if (sensor != null) {
                                sensorManager.unregisterListener(motion, sensor);
                                motion.〇00oOOo = false;
                                AppLog.verbose(Strings.XorCodec.decode("", ""));
                            }
                        }
                    }
                }
                break;
            default:
                return;
        }
    }

    public final void saveSettings() {
        SignalServices signalServices = SignalServices.instance;
        AdSettings adSettings = signalServices.cacheProvider.getSettings();
        String str;
        synchronized (this) {
            // The JSON is built under this object's lock and written after that lock is released,
            // so only the settings' lock is held during the write.
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(Strings.XorCodec.decode("", ""), this.enabled);
                // The enum goes in as its string form, which startListening parses back with
                // Enum.valueOf.
                jSONObject.put(Strings.XorCodec.decode("", ""), this.state);
                long currentTimeSeconds = signalServices.buildInfo.currentTimeMillis() / 1000;
                // For example, 5,000,999 ms gives 5,000 s, so an expiry of 5,001 keeps the id
                // while 5,000 drops both the id and the expiry.
                if (this.expiryTime > currentTimeSeconds) {
                    jSONObject.put(Strings.XorCodec.decode("", ""), this.cachedId);
                    jSONObject.put(Strings.XorCodec.decode("", ""), this.expiryTime);
                }
            } catch (JSONException unused) {
            }
            str = jSONObject.toString();
        }
        com.google.android.gms.ads.internal.util.Oo0_2 settings = (com.google.android.gms.ads.internal.util.Oo0_2) adSettings;
        Objects.requireNonNull(settings);
        FlagProvider flagProvider = FlagProvider.instance;
        if (flagProvider.flags.get(ConfigFlags.sensorFeatureEnabled).booleanValue()) {
            settings.o8o0();
            synchronized (settings.O8〇oO8〇88) {
                // Nothing is written when the text is unchanged. Otherwise it is stored in memory,
                // queued to SharedPreferences with apply when an editor exists, and then o〇0〇8o〇
                // is called.
                if (!settings.o〇0〇8o〇.equals(str)) {
                    settings.o〇0〇8o〇 = str;
                    SharedPreferences.Editor editor = settings.〇O;
                    if (editor != null) {
                        editor.putString(Strings.XorCodec.decode("", ""), str);
                        settings.〇O.apply();
                    }
                    settings.o〇0〇8o〇();
                }
            }
        }
    }

    public final void setEnabled(boolean enable) {
        // On the first enable, startListening restores stored settings. If those already have
        // enabled set to true, the updateEnabled call below sees no change and saves nothing.
        if (!this.initialized && enable) {
            startListening();
        }
        updateEnabled(enable, true);
    }

    public final synchronized void requestData(com.google.android.gms.internal.ads.Ou3007oO_2 callback, com.google.android.gms.internal.ads.u3007u300788o0u30078_2 request) {
        // Inactivity is checked before the feature flag, so when both apply the callback gets code
        // 18, not 1. A RemoteException from the callback is only logged.
        if (!isActive()) {
            try {
                callback.o〇8oo〇O8(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(18, null, null));
            } catch (RemoteException unused) {
                AppLog.warn(Strings.XorCodec.decode("", ""));
            }
            return;
        }
        FlagProvider flagProvider = FlagProvider.instance;
        if (!flagProvider.flags.get(ConfigFlags.sensorFeatureEnabled).booleanValue()) {
            try {
                callback.o〇8oo〇O8(com.google.android.gms.internal.ads.Oou3007ooou3007o_2.OO〇8(1, null, null));
            } catch (RemoteException unused) {
                AppLog.warn(Strings.XorCodec.decode("", ""));
            }
            return;
        }
        this.pendingRequest = request;
        // The overlay load gets a MessageDispatcher bound to this manager.
        this.sensorSource.loadOverlay(callback, new MessageDispatcher(this));
    }

    public final synchronized boolean isActive() {
        boolean active;
        FlagProvider flagProvider = FlagProvider.instance;
        // With the global check on, the shared helper's state also counts as active.
        if (flagProvider.flags.get(ConfigFlags.globalEnableCheck).booleanValue()) {
            active = true;
            if (!this.enabled) {
                if (!SignalServices.instance.threadHelper.isEnabled()) {
                    active = false;
                }
                return active;
            }
        }
        // Reached when the global check is off or when this manager is enabled itself.
        active = this.enabled;
        return active;
    }

    public final synchronized JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // Only builders whose state differs from 〇8〇0 are serialized, and a key whose list keeps
        // none of them is left out. For example, a key with two builders, one of them in 〇8〇0,
        // gets an array of one.
        for (Map.Entry<String, List<SignalJsonBuilder>> next : this.listenersByType.entrySet()) {
            JSONArray jSONArray = new JSONArray();
            for (SignalJsonBuilder signalJsonBuilder : next.getValue()) {
                if (signalJsonBuilder.state != com.google.android.gms.internal.ads.oo00o808_2.〇8〇0) {
                    jSONArray.put(signalJsonBuilder.buildJson());
                }
            }
            if (jSONArray.length() > 0) {
                jSONObject.put(next.getKey(), jSONArray);
            }
        }
        return jSONObject;
    }

    public final synchronized void setState(com.google.android.gms.internal.ads.O8u3007u3007o0_2 newState, boolean save) {
        // Setting the current state again does nothing and saves nothing. When active, switching
        // from ordinal 1 to 2 unregisters lightListener and then starts motionListener.
        if (this.state != newState) {
            if (isActive()) {
                stopSensorsForState();
            }
            this.state = newState;
            if (isActive()) {
                startSensorsForState();
            }
            if (save) {
                saveSettings();
            }
        }
    }

    public final synchronized void updateEnabled(boolean enable, boolean save) {
        if (this.enabled != enable) {
            this.enabled = enable;
            boolean shouldStart = true;
            if (enable) {
                FlagProvider flagProvider = FlagProvider.instance;
                if (flagProvider.flags.get(ConfigFlags.globalEnableCheck).booleanValue()) {
                    // Sensors are already running when the shared helper is enabled.
                    if (SignalServices.instance.threadHelper.isEnabled()) {
                        shouldStart = false;
                    }
                }
                if (shouldStart) {
                    startSensorsForState();
                }
            } else {
                // After enabled is cleared, isActive can stay true through the shared helper under
                // the global check, and the sensors are then left running.
                if (!isActive()) {
                    stopSensorsForState();
                }
            }
            if (save) {
                saveSettings();
            }
        }
    }
}
