// Stand-in for an obfuscated class of the measurement client (measurement.internal): the measurement
// utilities. Checks event and user-property names and values (answering 0 or an error code), copies
// and normalises parameter bundles, hashes, and reads a few facts about the app and the device.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.upload.PropertyRecord;

public class u3007O_2 extends Oo0_2 {
    /** Names of the events the app may not log itself. */
    public static final String[] 〇o〇0O〇0O = {"app_clear_data", "app_exception", "app_remove", "app_upgrade",
            "app_install", "app_update", "first_open", "first_visit", "in_app_purchase", "notification_dismiss",
            "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start",
            "user_engagement", "ad_exposure", "adunit_exposure", "ad_query", "ad_activeview", "ad_impression",
            "ad_click", "ad_reward", "screen_view", "first_open_time"};

    private static final String SCREEN_NAME = "_sn";
    private static final String SCREEN_CLASS = "_sc";
    private static final String SCREEN_ID = "_si";
    private static final String ENGAGEMENT_TIME = "_et";

    private SecureRandom random;
    private final AtomicLong sequence = new AtomicLong(0L);
    private Integer gmsVersion;

    public u3007O_2(u3007oO_2 hub) {
        super(hub, 0);
    }

    // ---- names and values ----

    /** Whether the name is an internal (reserved) one. */
    public static boolean O0o〇〇(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    /** Whether the event is a purchase. */
    public static boolean 〇o〇(String name) {
        return "purchase".equals(name) || "_iap".equals(name) || "ecommerce_purchase".equals(name)
                || "refund".equals(name);
    }

    /** Equality that lets both be null. */
    public static boolean o〇〇oo〇o(String a, String b) {
        if (a == null && b == null) {
            return true;
        }
        return a != null && a.equals(b);
    }

    /** Checks an event name: 0 when valid, else an error code. */
    public final int 〇08O(String name) {
        if (!O8〇("event", name)) {
            return 2;
        }
        // The allowed list is null, so every listed name gets 13, screen_view and ad_impression
        // among them. The real client lets the app log those two events itself, so this stub
        // refuses events that the library accepts.
        if (!〇8o00〇("event", 〇o〇0O〇0O, null, name)) {
            return 13;
        }
        return 〇8OOO("event", 40, name) ? 0 : 2;
    }

    /** Checks a user property name: 0 when valid, else an error code. */
    public final int O〇0880(String name) {
        if (!O8〇("user property", name)) {
            return 6;
        }
        // No reserved user property names are refused here. The real client also turns away names
        // it keeps for itself, such as first_open_time, while this stub checks only the form and
        // the 24-code-point limit.
        return 〇8OOO("user property", 24, name) ? 0 : 6;
    }

    /** Checks a user property value: 0 when valid, else an error code. */
    public final int OO880(String name, Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Long || value instanceof Double || value instanceof Integer || value instanceof Float
                || value instanceof Boolean) {
            return 0;
        }
        if (value instanceof String) {
            return ((String) value).codePointCount(0, ((String) value).length()) <= 36 ? 0 : 7;
        }
        return 7;
    }

    /** Normalises a user property value (numbers to long or double, text truncated), or null when invalid. */
    public final Object O〇o8ooOo〇(String name, Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            return 〇O8O00oo〇((String) value, 36, true);
        }
        return null;
    }

    /**
     * The event {@code name} with a copy of {@code params}, as the app's {@code origin} logged it at
     * {@code timestamp}; a name that is not a valid event name is refused (IllegalArgumentException).
     */
    public final app.upload.EventParcel parseEvent(String appId, String name, Bundle params, String origin,
            long timestamp, boolean checkName, boolean copyParams) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (checkName && !O8〇("event", name)) {
            throw new IllegalArgumentException("Invalid conditional property event name");
        }
        Bundle values = params == null ? new Bundle() : (copyParams ? new Bundle(params) : params);
        return new app.upload.EventParcel(name, new app.upload.ParcelableBundle(values), origin, timestamp);
    }

    /** Hands {@code bundle} to the app's callback; a callback that is gone is logged. */
    public final void 〇8〇〇00(app.flags.BundleCallback callback, Bundle bundle) {
        try {
            callback.onBundle(bundle);
        } catch (RuntimeException e) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Error returning bundle value to wrapper", e);
        }
    }

    /** Hands a list of bundles to the app's callback, in a bundle. */
    public final void O8(app.flags.BundleCallback callback, ArrayList<Bundle> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        〇8〇〇00(callback, bundle);
    }

    /** The conditional user properties as bundles, as the app's API hands them out. */
    public static ArrayList<Bundle> o〇0〇8o〇(List<app.upload.ConditionalPropertyParcel> properties) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        if (properties == null) {
            return bundles;
        }
        for (app.upload.ConditionalPropertyParcel property : properties) {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", property.origin);
            bundle.putString("name", property.name);
            if (property.value != null) {
                bundle.putString("origin", property.value.origin);
                if (property.value.stringValue != null) {
                    bundle.putString("value", property.value.stringValue);
                } else if (property.value.longValue != null) {
                    bundle.putLong("value", property.value.longValue);
                } else if (property.value.doubleValue != null) {
                    bundle.putDouble("value", property.value.doubleValue);
                }
            }
            bundle.putLong("creation_timestamp", property.creationTime);
            bundle.putBoolean("active", property.active);
            if (property.triggerEventName != null) {
                bundle.putString("trigger_event_name", property.triggerEventName);
            }
            bundle.putLong("trigger_timeout", property.triggerTimeout);
            bundle.putLong("time_to_live", property.timeToLive);
            bundles.add(bundle);
        }
        return bundles;
    }

    /** Hands {@code bytes} to the app's callback, in a bundle. */
    public final void O〇oO(app.flags.BundleCallback callback, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        〇8〇〇00(callback, bundle);
    }

    /** Whether the name is present and starts with a letter and holds only letters, digits and '_'. */
    public final boolean O8〇(String kind, String name) {
        if (TextUtils.isEmpty(name)) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Name is required", kind);
            return false;
        }
        int first = name.codePointAt(0);
        if (!Character.isLetter(first) && first != '_') {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Name must start with a letter", kind, name);
            return false;
        }
        for (int i = Character.charCount(first); i < name.length(); ) {
            int c = name.codePointAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                O8〇oO8〇88.O〇〇〇o().Oo0.log("Name must hold letters, digits or _ only", kind, name);
                return false;
            }
            i += Character.charCount(c);
        }
        return true;
    }

    /** Whether the name is no longer than the limit. */
    public final boolean 〇8OOO(String kind, int maxLength, String name) {
        if (name == null) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Name is required", kind);
            return false;
        }
        if (name.codePointCount(0, name.length()) > maxLength) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Name is too long", kind, maxLength, name);
            return false;
        }
        return true;
    }

    /** Whether the name is not one of the reserved names (unless it is one of the allowed ones). */
    public final boolean 〇8o00〇(String kind, String[] reserved, String[] allowed, String name) {
        if (name == null) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Name is required", kind);
            return false;
        }
        for (String r : reserved) {
            if (r.equals(name) && (allowed == null || !Arrays.asList(allowed).contains(name))) {
                O8〇oO8〇88.O〇〇〇o().Oo0.log("Name is reserved", kind, name);
                return false;
            }
        }
        return true;
    }

    /** Cuts text to at most maxLength code points, adding an ellipsis when asked. */
    public final String 〇O8O00oo〇(String text, int maxLength, boolean ellipsis) {
        if (text == null) {
            return null;
        }
        if (text.codePointCount(0, text.length()) <= maxLength) {
            return text;
        }
        String cut = text.substring(0, text.offsetByCodePoints(0, maxLength));
        return ellipsis ? cut + "..." : null;
    }

    /** Whether a Google app id is well formed. */
    public final boolean 〇o0(String gmpAppId) {
        return !TextUtils.isEmpty(gmpAppId) && gmpAppId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$");
    }

    // ---- bundles ----

    /** Copies the event parameters the app may pass, normalising their values. */
    public final Bundle 〇0o(String callerId, String name, Bundle params, List excludedKeys, boolean trusted) {
        if (params == null) {
            return null;
        }
        Bundle copy = new Bundle(params);
        int count = 0;
        for (String key : new ArrayList<>(params.keySet())) {
            if (excludedKeys != null && excludedKeys.contains(key)) {
                continue;
            }
            if (!trusted && O0o〇〇(key) && !key.equals(SCREEN_NAME) && !key.equals(SCREEN_CLASS)) {
                copy.remove(key);
                continue;
            }
            Object value = o0o8〇(key, params.get(key));
            if (value == null) {
                copy.remove(key);
                continue;
            }
            if (!O0o〇〇(key) && ++count > 25) {
                copy.remove(key);
                continue;
            }
            〇80o(copy, key, value);
        }
        return copy;
    }

    /** Drops parameters whose values cannot be logged. */
    public final Bundle O80(Bundle params) {
        Bundle copy = new Bundle();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = o0o8〇(key, params.get(key));
                if (value != null) {
                    〇80o(copy, key, value);
                }
            }
        }
        return copy;
    }

    /** The parameter value as logged: text (truncated), long or double; null when not loggable. */
    public final Object o0o8〇(String key, Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof CharSequence) {
            return 〇O8O00oo〇(value.toString(), 100, true);
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Bundle[] || value instanceof Parcelable[] || value instanceof ArrayList) {
            return value;
        }
        return null;
    }

    /** Puts a value of a supported type into the bundle. */
    public final void 〇80o(Bundle bundle, String key, Object value) {
        if (bundle == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(key, (Bundle[]) value);
        } else if (key != null) {
            O8〇oO8〇88.O〇〇〇o().〇〇.log("Not putting event parameter. Invalid value type", key,
                    value == null ? null : value.getClass().getSimpleName());
        }
    }

    /** Adds the stored default parameters that the event does not carry yet. */
    public final void 〇O〇(Bundle params, Bundle defaults) {
        if (params == null || defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                〇80o(params, key, defaults.get(key));
            }
        }
    }

    /** Adds the engagement time to the parameters. */
    public final void OoO08o(Bundle params, long elapsed) {
        long previous = params.getLong(ENGAGEMENT_TIME);
        params.putLong(ENGAGEMENT_TIME, previous + elapsed);
    }

    public final void addTime(Bundle params, long elapsed) {
        OoO08o(params, elapsed);
    }

    /** Adds the screen name, class and id to the parameters (overwriting when asked). */
    public static void O〇8O08OOo(PropertyRecord screen, Bundle params, boolean overwrite) {
        if (params == null || screen == null) {
            return;
        }
        if (!params.containsKey(SCREEN_NAME) || overwrite) {
            if (screen.name != null) {
                params.putString(SCREEN_NAME, screen.name);
            } else {
                params.remove(SCREEN_NAME);
            }
            if (screen.origin != null) {
                params.putString(SCREEN_CLASS, screen.origin);
            } else {
                params.remove(SCREEN_CLASS);
            }
            params.putLong(SCREEN_ID, screen.creationTimestamp);
        }
    }

    // ---- hashes, ids and time ----

    /** An MD5 digest, or null when missing. */
    public static MessageDigest 〇oO00O() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The first eight bytes of a digest as a long. */
    public static long 〇o〇0〇8(byte[] digest) {
        long value = 0;
        for (int i = 0; i < 8 && i < digest.length; i++) {
            value = (value << 8) | (digest[i] & 0xff);
        }
        return value;
    }

    /** The day number of a time, given the time zone offset in milliseconds. */
    public final long 〇〇00(long timestamp, long offset) {
        return (timestamp + offset) / 86400000L;
    }

    public final SecureRandom o8o0() {
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }

    public final SecureRandom get() {
        return o8o0();
    }

    /** A positive random id for a session or a screen. */
    public final long 〇〇0() {
        long id = o8o0().nextLong() + sequence.incrementAndGet();
        return id == Long.MIN_VALUE ? 1 : Math.abs(id);
    }

    /** A random hexadecimal id. */
    public final String 〇8〇0() {
        byte[] bytes = new byte[16];
        o8o0().nextBytes(bytes);
        return String.format("%032x", new java.math.BigInteger(1, bytes));
    }

    public final long nowMillis() {
        return O8〇oO8〇88.Oo.currentTimeMillis();
    }

    /** Flattens a parcelable into bytes. */
    public final byte[] 〇o(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    // ---- app and device ----

    /** The version of Google Play services on the device, 0 when missing. */
    public final int O〇o88O0() {
        if (gmsVersion == null) {
            int version = 0;
            try {
                version = O8〇oO8〇88.O8〇oO8〇88.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                version = 0;
            }
            gmsVersion = version;
        }
        return gmsVersion;
    }

    /** Whether the package is signed with a debug key (here: whether it is debuggable). */
    public final boolean O8o0OO〇(Context context, String packageName) {
        try {
            int flags = context.getPackageManager().getApplicationInfo(packageName, 0).flags;
            return (flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) == 0;
        } catch (PackageManager.NameNotFoundException e) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Package name not found", e);
            return true;
        }
    }

    /** Hands a boolean result to a waiting client callback; a failed delivery is logged. */
    public final void O〇(app.flags.BundleCallback callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(app.strings.XorCodec.decode("", ""), value);
        try {
            callback.onBundle(bundle);
        } catch (RuntimeException e) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Error returning boolean value to wrapper", e);
        }
    }

    /** Hands a string result to a waiting client callback; a failed delivery is logged. */
    public final void Oo〇(app.flags.BundleCallback callback, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(app.strings.XorCodec.decode("", ""), value);
        try {
            callback.onBundle(bundle);
        } catch (RuntimeException e) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("Error returning string value to wrapper", e);
        }
    }

    /** Whether the app holds the given permission. */
    public final boolean o8(String permission) {
        return O8〇oO8〇88.O8〇oO8〇88.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the stored ids differ from the current ones (the app's data must then be reset). */
    public final boolean O800〇008O(String appId, String storedAppId, String adminId, String storedAdminId) {
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(storedAppId)) {
            return !appId.equals(storedAppId);
        }
        return !TextUtils.isEmpty(storedAppId) || (!TextUtils.isEmpty(storedAdminId) && !storedAdminId.equals(adminId));
    }

    /** Whether the value is a bundle or an array of them (a kind default parameters cannot hold). */
    public final boolean 〇〇O8〇0〇(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /** Whether a value for the named key is of a kind and length that may be stored. */
    public final boolean 〇88O8008〇(String kind, String key, int maxLength, Object value) {
        if (value == null || value instanceof Long || value instanceof Float || value instanceof Integer
                || value instanceof Byte || value instanceof Short || value instanceof Boolean || value instanceof Double) {
            return true;
        }
        if (value instanceof String || value instanceof Character || value instanceof CharSequence) {
            String text = String.valueOf(value);
            if (text.codePointCount(0, text.length()) > maxLength) {
                O8〇oO8〇88.O〇〇〇o().warningLog.logArgs(kind, key, text.length());
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getAppName() {
        return O8〇oO8〇88.O8〇oO8〇88.getPackageName();
    }

    /** Whether the app declares the measurement receiver. */
    public static boolean O〇80808(Context context) {
        return hasComponent(context, "com.google.android.gms.measurement.AppMeasurementReceiver", true);
    }

    /** Whether the app declares the measurement service. */
    public static boolean O8O〇(Context context) {
        return hasComponent(context, "com.google.android.gms.measurement.AppMeasurementJobService", false);
    }

    private static boolean hasComponent(Context context, String className, boolean receiver) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return false;
            }
            ComponentName name = new ComponentName(context, className);
            return receiver ? pm.getReceiverInfo(name, 0) != null && pm.getReceiverInfo(name, 0).enabled
                    : pm.getServiceInfo(name, 0) != null && pm.getServiceInfo(name, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reports an invalid event or parameter to the callback as an error event: the error code, the offending
     * name (when given) and the length of the offending value (when known).
     */
    public final void 〇o8OOoO0(app.upload.AnalyticsCallback callback, String appId, int error, String key, String value, int length) {
        Bundle params = new Bundle();
        params.putInt(app.strings.XorCodec.decode("", ""), error);
        if (!android.text.TextUtils.isEmpty(key)) {
            params.putString(key, value);
        }
        if (error == 6 || error == 7 || error == 2) {
            params.putLong(app.strings.XorCodec.decode("", ""), length);
        }
        callback.onEvent(appId, app.strings.XorCodec.decode("", ""), params);
    }

    /**
     * Keeps at most {@code max} parameters of the event: the ones beyond the limit (in key order) are removed.
     */
    public final void 〇o08o(app.upload.UserEvent event, int max) {
        java.util.TreeSet<String> keys = new java.util.TreeSet<>(event.params.keySet());
        int kept = 0;
        for (String key : keys) {
            if (kept < max) {
                kept++;
            } else {
                event.params.remove(key);
            }
        }
    }
}

