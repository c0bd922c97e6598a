/*
 * Declares every call the measurement binder carries. Every method returns void, so any answer
 * (user properties, screen names, ids, test flags, the data-collection state) can only come back
 * through the BundleCallback argument the caller passes. Most calls take a long timestamp as their
 * last argument. Activities, user-property values and the initialize context cross as
 * CallbackBinder handles. Event parameters, consent and conditional properties travel as Bundles.
 * Listeners and the event interceptor are RemoteConfig objects, and the instance-id provider is an
 * ICacheService.
 */
package app.flags;

import android.os.Bundle;
import android.os.IInterface;

import java.util.Map;

import ads.core.CallbackBinder;

/**
 * The measurement service's binder interface: {@link EventServiceProxy} calls it in another process,
 * {@link ServiceStub} receives the calls.
 */
public interface MeasurementService extends IInterface {
    /**
     * Takes a CallbackBinder context and a SessionParcel, and unlike most calls here it carries no
     * origin string.
     */
    void initialize(CallbackBinder context, SessionParcel params, long timestamp);

    /**
     * logEvent has no callback, so nothing comes back from it; logEventAndBundle carries a
     * BundleCallback in place of the trusted and fromApp flags.
     */
    void logEvent(String origin, String name, Bundle params, boolean trusted, boolean fromApp, long timestamp);

    void logEventAndBundle(String origin, String name, Bundle params, BundleCallback callback, long timestamp);

    void setUserProperty(String origin, String name, CallbackBinder value, boolean fromApp, long timestamp);

    void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback callback);

    void getMaxUserProperties(String origin, BundleCallback callback);

    void setUserId(String userId, long timestamp);

    void setConditionalUserProperty(Bundle property, long timestamp);

    void clearConditionalUserProperty(String name, String origin, Bundle params);

    void getConditionalUserProperties(String origin, String name, BundleCallback callback);

    void setMeasurementEnabled(boolean enabled, long timestamp);

    void resetAnalyticsData(long timestamp);

    /**
     * These two setters take a bare duration and, unlike the other setters, no timestamp.
     */
    void setMinimumSessionDuration(long duration);

    void setSessionTimeoutDuration(long duration);

    void setCurrentScreen(CallbackBinder activity, String screenName, String screenClass, long timestamp);

    void getCurrentScreenName(BundleCallback callback);

    void getCurrentScreenClass(BundleCallback callback);

    void setInstanceIdProvider(ICacheService provider);

    void getCachedAppInstanceId(BundleCallback callback);

    void getAppInstanceId(BundleCallback callback);

    void getGmpAppId(BundleCallback callback);

    void generateEventId(BundleCallback callback);

    void beginAdUnitExposure(String adUnitId, long timestamp);

    void endAdUnitExposure(String adUnitId, long timestamp);

    void onActivityStarted(CallbackBinder activity, long timestamp);

    void onActivityStopped(CallbackBinder activity, long timestamp);

    void onActivityCreated(CallbackBinder activity, Bundle savedInstanceState, long timestamp);

    void onActivityDestroyed(CallbackBinder activity, long timestamp);

    void onActivityPaused(CallbackBinder activity, long timestamp);

    void onActivityResumed(CallbackBinder activity, long timestamp);

    /**
     * Unlike onActivityCreated, which takes a Bundle directly, this lifecycle call takes a
     * BundleCallback.
     */
    void onActivitySaveInstanceState(CallbackBinder activity, BundleCallback callback, long timestamp);

    void performAction(Bundle params, BundleCallback callback, long timestamp);

    void logHealthData(int level, String message, CallbackBinder arg1, CallbackBinder arg2, CallbackBinder arg3);

    void setEventInterceptor(RemoteConfig interceptor);

    void registerOnMeasurementEventListener(RemoteConfig listener);

    void unregisterOnMeasurementEventListener(RemoteConfig listener);

    void initForTests(Map config);

    void getTestFlag(BundleCallback callback, int type);

    void setDataCollectionEnabled(boolean enabled);

    void isDataCollectionEnabled(BundleCallback callback);

    void setDefaultEventParameters(Bundle params);

    /**
     * Takes only a timestamp and no boolean, unlike setMeasurementEnabled.
     */
    void clearMeasurementEnabled(long timestamp);

    void setConsent(Bundle consent, long timestamp);

    void setConsentThirdParty(Bundle consent, long timestamp);
}
