// Stand-in for an obfuscated class of the ads SDK (ads.internal.util): the SDK's Android utilities
// (main-thread handler, opening intents and URIs, user agent, device and display queries, view
// visibility checks, URI query parsing, URL pings). Instances hold the cached user agent and the
// screen state that app.util3.DispatchRunnable / DispatchReceiver fill in.
package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util3.AppLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class u3007O_2 {
    /** Handler on the main thread. */
    public static final Handler 〇〇 = new Handler(Looper.getMainLooper());
    /** Set while the network state changed and was not yet handled. */
    public static boolean 〇00oOOo;

    /** Lock over the user agent; notified when it is set. */
    public final Object 〇o0〇o0 = new Object();
    /** Cached WebView user agent. */
    public String 〇oO;
    /** Screen on (from the screen on/off broadcasts). */
    public boolean 〇O8 = true;

    /** Pings {@code url} in the background with this app's user agent. */
    public static void O〇80Oo0O(Context context, String userAgent, String url) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (userAgent != null) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.setUseCaches(false);
                connection.getResponseCode();
            } catch (IOException | RuntimeException e) {
                AppLog.errorThrowable(url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /** True when there is no URL to fetch. */
    public static boolean Oo0(String url) {
        return TextUtils.isEmpty(url);
    }

    /** This app's package name. */
    public static String Oo8(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    /** Starts an activity, from a non-activity context in a new task. */
    public static void Oo(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Readies an intent to be started from {@code context}: outside an activity it needs a task of its own. */
    public void 〇8o00〇(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /** Opens {@code uri} directly with the app that handles it; 5 once started (no handler throws). */
    public int o〇0〇OoO(Context context, Uri uri) {
        Oo(context, new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    /** Opens {@code uri} with the app that handles it. */
    public static void o8o0(Context context, Uri uri) {
        Oo(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static DisplayMetrics O8〇(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** The platform's default user agent, used when no WebView can give one. */
    public static String 〇88O8008〇() {
        return System.getProperty("http.agent");
    }

    /** Screen density in dpi. */
    public static int 〇Ooo(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Visible area of {@code view} in pixels. */
    public static long O8〇oO8〇88(View view) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return 0;
        }
        return (long) rect.width() * rect.height();
    }

    public KeyguardManager getKeyguardManager(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    /** True when the view is shown on an interactive, unlocked screen. */
    public static boolean 〇oO00O(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        boolean interactive = powerManager == null || powerManager.isInteractive();
        boolean locked = keyguardManager != null && keyguardManager.isKeyguardLocked();
        return view.getVisibility() == View.VISIBLE && view.isShown() && interactive && !locked;
    }

    /** Logs a use of {@code view} (kind of use, optional touch). */
    public static void oo0〇OO〇O8(View view, int kind, MotionEvent event) {
        AppLog.debug(view.getClass().getName() + ':' + kind + (event != null ? ":" + event.getAction() : ""));
    }

    /** Manufacturer and model of the device. */
    public static String o〇〇〇8O0〇8() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    /** The query parameters of {@code uri}. */
    public static Map<String, String> O〇o8ooOo〇(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            if (!TextUtils.isEmpty(name)) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    /** True while the screen is interactive. */
    public static boolean OO〇8(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isInteractive();
    }

    /**
     * The client of the SDK's offline-ads utility for {@code context}. The utility is loaded from the SDK's
     * remote module, which this app does not ship, so there is no client (callers take their no-client path).
     */
    public app.util3.IAdInspectorService 〇o0〇o0(Context context) {
        return null;
    }

    /** True when this app is debuggable. */
    public static boolean 〇o〇0O〇0O(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True while the keyguard locks the device. */
    public static boolean 〇〇(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    /** True on a tablet-sized screen. */
    public static boolean 〇O(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /** A whole number given by the ad (a size or margin), 0 when it gives none or not a number. */
    public static int o0o8〇(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A request's HTTP timeout in milliseconds as it is passed on: a negative one means none (0). */
    public static int OoO08o(int timeoutMillis) {
        return Math.max(0, timeoutMillis);
    }

    /** Top and height of the activity's content area, in pixels. */
    public static int[] 〇O8O00oo〇(Activity activity) {
        Window window = activity.getWindow();
        View content = window != null ? window.findViewById(Window.ID_ANDROID_CONTENT) : null;
        if (content == null) {
            return new int[] {0, 0};
        }
        return new int[] {content.getTop(), content.getHeight()};
    }

    /** Width and height of the activity's window, in pixels. */
    public static int[] 〇8〇0(Activity activity) {
        Window window = activity.getWindow();
        View decor = window != null ? window.getDecorView() : null;
        if (decor == null) {
            return new int[] {0, 0};
        }
        return new int[] {decor.getWidth(), decor.getHeight()};
    }

    /** True when this app holds {@code permission}. */
    public static boolean 〇oO(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** A new random id. */
    public static String 〇O8() {
        return UUID.randomUUID().toString();
    }

    /** The user agent: the cached one, else the platform default. */
    public String O8(Context context, String fallback) {
        synchronized (〇o0〇o0) {
            if (〇oO != null) {
                return 〇oO;
            }
        }
        String agent = 〇88O8008〇();
        return agent != null ? agent : fallback;
    }

    /** Prepares a request: user agent, no caching, redirects as asked, timeouts. */
    public void 〇0oo0〇o(Context context, String url, boolean useCaches, HttpURLConnection connection, boolean followRedirects, int timeoutMillis) {
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.setInstanceFollowRedirects(followRedirects);
        connection.setUseCaches(useCaches);
        connection.setRequestProperty("User-Agent", O8(context, null));
    }

    /** The bundle as JSON: nested bundles become objects, arrays and lists become arrays. */
    public org.json.JSONObject fromBundle(android.os.Bundle bundle) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, toJsonValue(bundle.get(key)));
        }
        return json;
    }

    /** Response headers as JSON: each name with the array of its values (a null name is left out). */
    public org.json.JSONObject O〇oO(Map<String, java.util.List<String>> headers) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        if (headers != null) {
            for (Map.Entry<String, java.util.List<String>> entry : headers.entrySet()) {
                if (entry.getKey() != null) {
                    json.put(entry.getKey(), toJsonValue(entry.getValue()));
                }
            }
        }
        return json;
    }

    private Object toJsonValue(Object value) throws org.json.JSONException {
        if (value instanceof android.os.Bundle) {
            return fromBundle((android.os.Bundle) value);
        }
        if (value instanceof java.util.Collection) {
            org.json.JSONArray array = new org.json.JSONArray();
            for (Object item : (java.util.Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value != null && value.getClass().isArray()) {
            org.json.JSONArray array = new org.json.JSONArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJsonValue(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        return value == null ? org.json.JSONObject.NULL : org.json.JSONObject.wrap(value);
    }
}
