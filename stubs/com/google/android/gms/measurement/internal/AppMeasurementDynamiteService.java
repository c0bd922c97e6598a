// Stand-in for Play services' in-process measurement service (AppMeasurementDynamiteService), which
// can't be had. It takes app.flags.MeasurementCore's calls (the app.flags.MeasurementService binder
// interface) in the app's own process and hands them to the project's measurement hub (u3007oO_2,
// field 〇8〇0) and its EventManager. Calls that need a value the hub has no way to give here answer
// their callback with nothing, as the real service does when it has no value. Listeners registered
// here hear each logged event through app.upload.AppMeasurementEventBridge.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;

import java.security.SecureRandom;
import java.util.Map;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import app.flags.BundleCallback;
import app.flags.ICacheService;
import app.flags.RemoteConfig;
import app.flags.ServiceStub;
import app.flags.SessionParcel;
import app.strings.XorCodec;
import app.upload.AppMeasurementEventBridge;

public class AppMeasurementDynamiteService extends ServiceStub {
    /** The measurement hub, made by initialize. */
    public u3007oO_2 〇8〇0;

    private final SecureRandom random = new SecureRandom();

    private u3007oO_2 hub() {
        if (〇8〇0 == null) {
            throw new IllegalStateException("Attempting to perform action before initialize.");
        }
        return 〇8〇0;
    }

    // A reply goes into a bundle under the key the client reads (app.flags.BundleFuture).
    private static void answer(BundleCallback callback, Object value) {
        Bundle bundle = new Bundle();
        String key = XorCodec.decode("", "");
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        }
        callback.onBundle(value == null ? null : bundle);
    }

    @Override
    public void initialize(CallbackBinder context, SessionParcel params, long timestamp) {
        if (〇8〇0 == null) {
            〇8〇0 = u3007oO_2.o8o0((Context) CallbackHolder.unwrap(context), params, timestamp);
        }
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean trusted, boolean fromApp, long timestamp) {
        hub().eventManager.logEvent(origin, name, params, trusted, fromApp, timestamp);
    }

    @Override
    public void logEventAndBundle(String origin, String name, Bundle params, BundleCallback callback, long timestamp) {
        hub().eventManager.logEvent(origin, name, params, true, true, timestamp);
        answer(callback, null);
    }

    @Override
    public void setUserProperty(String origin, String name, CallbackBinder value, boolean fromApp, long timestamp) {
        hub().eventManager.validateAndSetUserProperty(origin, name, CallbackHolder.unwrap(value), fromApp, timestamp);
    }

    @Override
    public void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback callback) {
        // The real service answers with the stored user properties. This stub always answers null.
        hub();
        answer(callback, null);
    }

    @Override
    public void getMaxUserProperties(String origin, BundleCallback callback) {
        hub();
        answer(callback, 25);
    }

    @Override
    public void setUserId(String userId, long timestamp) {
        hub().eventManager.validateAndSetUserProperty(null, XorCodec.decode("", ""), userId, true, timestamp);
    }

    @Override
    public void setConditionalUserProperty(Bundle property, long timestamp) {
        hub().eventManager.setConditionalUserProperty(property, timestamp);
    }

    @Override
    public void clearConditionalUserProperty(String name, String origin, Bundle params) {
        hub().eventManager.clearConditionalUserProperty(name, origin, params);
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, BundleCallback callback) {
        hub();
        answer(callback, null);
    }

    @Override
    public void setMeasurementEnabled(boolean enabled, long timestamp) {
        hub().eventManager.setMeasurementEnabled(Boolean.valueOf(enabled), true);
    }

    @Override
    public void resetAnalyticsData(long timestamp) {
        hub().eventManager.resetData(timestamp, true);
    }

    @Override
    public void setMinimumSessionDuration(long duration) {
        hub();
    }

    @Override
    public void setSessionTimeoutDuration(long duration) {
        // The timeout is dropped here, while the real service applies it to its session tracking.
        hub();
    }

    @Override
    public void setCurrentScreen(CallbackBinder activity, String screenName, String screenClass, long timestamp) {
        // The activity, screen name and class are ignored here. The real service records them as
        // the current screen, and later events carry that screen.
        hub();
    }

    @Override
    public void getCurrentScreenName(BundleCallback callback) {
        answer(callback, hub().eventManager.getScreenName());
    }

    @Override
    public void getCurrentScreenClass(BundleCallback callback) {
        // The real service answers with the current screen's class. Here the callback always gets
        // null.
        hub();
        answer(callback, null);
    }

    @Override
    public void setInstanceIdProvider(ICacheService provider) {
        hub();
    }

    @Override
    public void getCachedAppInstanceId(BundleCallback callback) {
        hub();
        answer(callback, null);
    }

    @Override
    public void getAppInstanceId(BundleCallback callback) {
        // The real service answers with the app instance id. This stub always answers null.
        hub();
        answer(callback, null);
    }

    @Override
    public void getGmpAppId(BundleCallback callback) {
        // The real service answers with the app's Google app id. Here the callback always gets
        // null.
        hub();
        answer(callback, null);
    }

    @Override
    public void generateEventId(BundleCallback callback) {
        hub();
        answer(callback, random.nextLong());
    }

    @Override
    public void beginAdUnitExposure(String adUnitId, long timestamp) {
        hub();
    }

    @Override
    public void endAdUnitExposure(String adUnitId, long timestamp) {
        hub();
    }

    @Override
    public void onActivityStarted(CallbackBinder activity, long timestamp) {
        hub();
    }

    @Override
    public void onActivityStopped(CallbackBinder activity, long timestamp) {
        hub();
    }

    @Override
    public void onActivityCreated(CallbackBinder activity, Bundle savedInstanceState, long timestamp) {
        hub();
    }

    @Override
    public void onActivityDestroyed(CallbackBinder activity, long timestamp) {
        hub();
    }

    @Override
    public void onActivityPaused(CallbackBinder activity, long timestamp) {
        hub();
    }

    @Override
    public void onActivityResumed(CallbackBinder activity, long timestamp) {
        hub();
    }

    @Override
    public void onActivitySaveInstanceState(CallbackBinder activity, BundleCallback callback, long timestamp) {
        hub();
        answer(callback, null);
    }

    @Override
    public void performAction(Bundle params, BundleCallback callback, long timestamp) {
        hub();
        answer(callback, null);
    }

    @Override
    public void logHealthData(int level, String message, CallbackBinder arg1, CallbackBinder arg2, CallbackBinder arg3) {
        hub();
    }

    @Override
    public void setEventInterceptor(RemoteConfig interceptor) {
        hub();
    }

    @Override
    public void registerOnMeasurementEventListener(RemoteConfig listener) {
        hub().eventManager.eventListeners.add(new AppMeasurementEventBridge(this, listener));
    }

    @Override
    public void unregisterOnMeasurementEventListener(RemoteConfig listener) {
        for (Object entry : hub().eventManager.eventListeners) {
            if (entry instanceof AppMeasurementEventBridge && ((AppMeasurementEventBridge) entry).listener == listener) {
                hub().eventManager.eventListeners.remove(entry);
            }
        }
    }

    @Override
    public void initForTests(Map config) {
        hub();
    }

    @Override
    public void getTestFlag(BundleCallback callback, int type) {
        hub();
        answer(callback, null);
    }

    @Override
    public void setDataCollectionEnabled(boolean enabled) {
        hub().eventManager.setMeasurementEnabled(Boolean.valueOf(enabled), true);
    }

    @Override
    public void isDataCollectionEnabled(BundleCallback callback) {
        answer(callback, Boolean.valueOf(hub().enabled));
    }

    @Override
    public void setDefaultEventParameters(Bundle params) {
        hub();
    }

    @Override
    public void clearMeasurementEnabled(long timestamp) {
        hub().eventManager.setMeasurementEnabled(null, true);
    }

    @Override
    public void setConsent(Bundle consent, long timestamp) {
        hub().eventManager.setConsent(consent, timestamp);
    }

    @Override
    public void setConsentThirdParty(Bundle consent, long timestamp) {
        hub().eventManager.setConsent(consent, timestamp);
    }
}
