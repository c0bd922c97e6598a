/*
 * Client-side proxy that turns each measurement-service call into a binder transaction. Every
 * method takes a parcel from obtainParcel, writes its arguments in a fixed order, and sends it
 * with transact under a numeric code. The code and the write order together form the contract with
 * the receiving side, so reordering writes or changing a code makes that side misread the call.
 * Booleans travel as ints (1 or 0), callbacks and holders as binder interfaces, and bundles
 * through ParcelHelper. The private helpers sendLong and sendInterface cover calls whose payload
 * is a single long or a single interface.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.binder.BinderProxyBase;
import ads.core.CallbackBinder;
import app.strings.XorCodec;

public final class EventServiceProxy extends BinderProxyBase implements MeasurementService {
    public EventServiceProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""), 1);
    }

    /**
     * Code 1: the callback binder, then the init parameters, then the timestamp.
     */
    @Override
    public final void initialize(CallbackBinder binder, SessionParcel initParams, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, binder);
        ParcelHelper.writeParcelable(parcel, initParams);
        parcel.writeLong(timestamp);
        transact(1, parcel);
    }

    /**
     * Code 2: both strings, the extras bundle, both flags, then the timestamp. For example,
     * requireOnline true and supportsUnlimited false are written as 1 then 0.
     */
    @Override
    public final void logEvent(String category, String action, Bundle extras, boolean requireOnline, boolean supportsUnlimited, long timestamp) {
        Parcel parcel = obtainParcel();
        parcel.writeString(category);
        parcel.writeString(action);
        ParcelHelper.writeParcelable(parcel, extras);
        parcel.writeInt(requireOnline ? 1 : 0);
        parcel.writeInt(supportsUnlimited ? 1 : 0);
        parcel.writeLong(timestamp);
        transact(2, parcel);
    }

    /**
     * Code 4. The value goes as a binder interface rather than as parcelable data, and the flag is
     * written between it and the timestamp.
     */
    @Override
    public final void setUserProperty(String origin, String propertyName, CallbackBinder value, boolean allowGenericId, long timestamp) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(propertyName);
        ParcelHelper.writeInterface(parcel, value);
        parcel.writeInt(allowGenericId ? 1 : 0);
        parcel.writeLong(timestamp);
        transact(4, parcel);
    }

    /**
     * Code 5: the two strings, includeAll as 1 or 0, and then the callback last. The callback is
     * what receives the reply bundle.
     */
    @Override
    public final void getUserProperties(String origin, String propertyName, boolean includeAll, BundleCallback callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(propertyName);
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(includeAll ? 1 : 0);
        ParcelHelper.writeInterface(parcel, callback);
        transact(5, parcel);
    }

    /**
     * Code 6: the origin string followed by the callback.
     */
    @Override
    public final void getMaxUserProperties(String origin, BundleCallback callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        ParcelHelper.writeInterface(parcel, callback);
        transact(6, parcel);
    }

    /**
     * Code 8. Code 7 is setUserId and code 3 is logEventAndBundle, further down: codes do not
     * follow source order, so look them up by number.
     */
    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, conditionalUserProperty);
        parcel.writeLong(timestamp);
        transact(8, parcel);
    }

    /**
     * Code 9: name, origin and extras, with no timestamp, unlike the set call under code 8.
     */
    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle extras) {
        Parcel parcel = obtainParcel();
        parcel.writeString(name);
        parcel.writeString(origin);
        ParcelHelper.writeParcelable(parcel, extras);
        transact(9, parcel);
    }

    /**
     * Code 10: the two strings, then the callback.
     */
    @Override
    public final void getConditionalUserProperties(String origin, String name, BundleCallback callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelHelper.writeInterface(parcel, callback);
        transact(10, parcel);
    }

    /**
     * Code 44 sits next to setConsentThirdParty (45). Both write a bundle followed by a timestamp.
     */
    @Override
    public final void setConsent(Bundle consent, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, consent);
        parcel.writeLong(timestamp);
        transact(44, parcel);
    }

    /**
     * Code 15: the holder first, then screen name, screen class and timestamp.
     */
    @Override
    public final void setCurrentScreen(CallbackBinder callbackBinder, String screenName, String screenClass, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callbackBinder);
        parcel.writeString(screenName);
        parcel.writeString(screenClass);
        parcel.writeLong(timestamp);
        transact(15, parcel);
    }

    /**
     * Codes 16, 17, 19, 21 and 22 each send only a callback and differ only by code. Keep each
     * code tied to its method when editing.
     */
    @Override
    public final void getCurrentScreenName(BundleCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        transact(16, parcel);
    }

    @Override
    public final void getCurrentScreenClass(BundleCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        transact(17, parcel);
    }

    @Override
    public final void getCachedAppInstanceId(BundleCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        transact(19, parcel);
    }

    @Override
    public final void getGmpAppId(BundleCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        transact(21, parcel);
    }

    @Override
    public final void generateEventId(BundleCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        transact(22, parcel);
    }

    /**
     * Code 23: the string, then the long. endAdUnitExposure mirrors this layout under code 24.
     */
    @Override
    public final void beginAdUnitExposure(String callbackBinder, long adId) {
        Parcel parcel = obtainParcel();
        parcel.writeString(callbackBinder);
        parcel.writeLong(adId);
        transact(23, parcel);
    }

    /**
     * Code 24 is the call DeferredActivityTask makes in mode 0.
     */
    @Override
    public final void endAdUnitExposure(String callbackBinder, long adId) {
        Parcel parcel = obtainParcel();
        parcel.writeString(callbackBinder);
        parcel.writeLong(adId);
        transact(24, parcel);
    }

    /**
     * Activity lifecycle calls use codes 25 to 30 and each sends the holder and then a timestamp.
     * Only onActivityCreated (27) inserts a bundle between the two.
     */
    @Override
    public final void onActivityStarted(CallbackBinder callbackBinder, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callbackBinder);
        parcel.writeLong(timestamp);
        transact(25, parcel);
    }

    @Override
    public final void onActivityStopped(CallbackBinder callbackBinder, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callbackBinder);
        parcel.writeLong(timestamp);
        transact(26, parcel);
    }

    @Override
    public final void onActivityCreated(CallbackBinder callbackBinder, Bundle savedInstanceState, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callbackBinder);
        ParcelHelper.writeParcelable(parcel, savedInstanceState);
        parcel.writeLong(timestamp);
        transact(27, parcel);
    }

    @Override
    public final void onActivityDestroyed(CallbackBinder callbackBinder, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callbackBinder);
        parcel.writeLong(timestamp);
        transact(28, parcel);
    }

    @Override
    public final void onActivityPaused(CallbackBinder callbackBinder, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callbackBinder);
        parcel.writeLong(timestamp);
        transact(29, parcel);
    }

    @Override
    public final void onActivityResumed(CallbackBinder callbackBinder, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callbackBinder);
        parcel.writeLong(timestamp);
        transact(30, parcel);
    }

    /**
     * Code 31: two interfaces (holder, then callback) and then the timestamp.
     */
    @Override
    public final void onActivitySaveInstanceState(CallbackBinder callbackBinder, BundleCallback callback, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callbackBinder);
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeLong(timestamp);
        transact(31, parcel);
    }

    /**
     * Code 32: the bundle, the callback, then the timestamp.
     */
    @Override
    public final void performAction(Bundle extras, BundleCallback callback, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, extras);
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeLong(timestamp);
        transact(32, parcel);
    }

    /**
     * Code 33: a leading int of 5, then the message, then the three binder interfaces in parameter
     * order.
     */
    @Override
    public final void logHealthData(int type, String message, CallbackBinder metadataThing, CallbackBinder xss, CallbackBinder events) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(5);
        parcel.writeString(message);
        ParcelHelper.writeInterface(parcel, metadataThing);
        ParcelHelper.writeInterface(parcel, xss);
        ParcelHelper.writeInterface(parcel, events);
        transact(33, parcel);
    }

    /**
     * Code 35. The matching unregister call uses code 36 through sendInterface.
     */
    @Override
    public final void registerOnMeasurementEventListener(RemoteConfig measurementEventListener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, measurementEventListener);
        transact(35, parcel);
    }

    /**
     * Code 39: a single int, 1 for enabled and 0 for disabled.
     */
    @Override
    public final void setDataCollectionEnabled(boolean enabled) {
        Parcel parcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        parcel.writeInt(enabled ? 1 : 0);
        transact(39, parcel);
    }

    /**
     * Code 3: origin, name, the params bundle, the callback, then the timestamp.
     */
    @Override
    public final void logEventAndBundle(String origin, String name, Bundle params, BundleCallback callback, long timestamp) {
        Parcel parcel = obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelHelper.writeParcelable(parcel, params);
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeLong(timestamp);
        transact(3, parcel);
    }

    /**
     * Code 7: the user id string, then the timestamp.
     */
    @Override
    public final void setUserId(String userId, long timestamp) {
        Parcel parcel = obtainParcel();
        parcel.writeString(userId);
        parcel.writeLong(timestamp);
        transact(7, parcel);
    }

    /**
     * Code 11: the flag as 1 or 0, then the timestamp.
     */
    @Override
    public final void setMeasurementEnabled(boolean enabled, long timestamp) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeLong(timestamp);
        transact(11, parcel);
    }

    /**
     * Codes 12, 13, 14 and 43 carry nothing but one long, so they go through sendLong.
     */
    @Override
    public final void resetAnalyticsData(long timestamp) {
        sendLong(12, timestamp);
    }

    @Override
    public final void setMinimumSessionDuration(long duration) {
        sendLong(13, duration);
    }

    @Override
    public final void setSessionTimeoutDuration(long duration) {
        sendLong(14, duration);
    }

    /**
     * Codes 18, 20, 34, 36 and 40 carry nothing but one interface, so they go through
     * sendInterface.
     */
    @Override
    public final void setInstanceIdProvider(ICacheService provider) {
        sendInterface(18, provider);
    }

    @Override
    public final void getAppInstanceId(BundleCallback callback) {
        sendInterface(20, callback);
    }

    @Override
    public final void setEventInterceptor(RemoteConfig interceptor) {
        sendInterface(34, interceptor);
    }

    @Override
    public final void unregisterOnMeasurementEventListener(RemoteConfig listener) {
        sendInterface(36, listener);
    }

    /**
     * Code 37. Parcel.writeMap writes each key and value as a generic value, so a map holding a
     * type Parcel cannot write throws a RuntimeException.
     */
    @Override
    public final void initForTests(java.util.Map config) {
        Parcel parcel = obtainParcel();
        parcel.writeMap(config);
        transact(37, parcel);
    }

    /**
     * Code 38: the callback first, then the int.
     */
    @Override
    public final void getTestFlag(BundleCallback callback, int type) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeInt(type);
        transact(38, parcel);
    }

    @Override
    public final void isDataCollectionEnabled(BundleCallback callback) {
        sendInterface(40, callback);
    }

    /**
     * Code 42: only the bundle, with no timestamp.
     */
    @Override
    public final void setDefaultEventParameters(Bundle params) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, params);
        transact(42, parcel);
    }

    @Override
    public final void clearMeasurementEnabled(long timestamp) {
        sendLong(43, timestamp);
    }

    /**
     * Code 45: the bundle, then the timestamp, the same layout as setConsent under code 44.
     */
    @Override
    public final void setConsentThirdParty(Bundle consent, long timestamp) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, consent);
        parcel.writeLong(timestamp);
        transact(45, parcel);
    }

    /**
     * Shared path for calls whose whole payload is one long. It follows the same
     * obtain-write-transact order as the inline methods.
     */
    private void sendLong(int code, long value) {
        Parcel parcel = obtainParcel();
        parcel.writeLong(value);
        transact(code, parcel);
    }

    /**
     * Takes the general IInterface type so that callbacks, providers and listeners of different
     * interface types can share one path.
     */
    private void sendInterface(int code, android.os.IInterface value) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, value);
        transact(code, parcel);
    }
}
