// Stand-in for an obfuscated class of the ads SDK (ads.internal.util): the debug-device helper behind
// the ad debug menu (app.util3.AdDebugMenu / ActionTask). Under its lock (O8〇oO8〇88) it keeps the
// device's debug status text (〇O8), the mode the debug server named (Oo0) and whether debug mode is
// on (〇o0〇o0). It builds debug-server URLs (OO〇8), fetches them (〇00oOOo), opens the debug page
// (〇Ooo), reports a linked app (〇O8) and tells the user what happened (〇oO). check() says whether the
// app settings stored for an SDK version are still current.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import ads.core.ConfigFlags;
import ads.core.FlagProvider;
import ads.core.SensorStateManager;
import app.strings.XorCodec;
import app.util3.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class u3007Ooo_2 {
    public final Object O8〇oO8〇88 = new Object();
    public String 〇O8 = "";
    public String Oo0 = "";
    public boolean 〇o0〇o0;
    public SensorStateManager stateManager;

    /**
     * Whether the settings stored for the app are still current: they are when the stored JSON names
     * this SDK version; an empty or unreadable store is not.
     */
    public boolean check(Context context, String stored, String sdkVersion) {
        if (TextUtils.isEmpty(stored)) {
            return false;
        }
        try {
            return TextUtils.equals(new org.json.JSONObject(stored).optString(XorCodec.decode("", "")), sdkVersion);
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    /** Whether debug mode is on. */
    public boolean isEnabled() {
        synchronized (O8〇oO8〇88) {
            return 〇o0〇o0;
        }
    }

    public void 〇o0〇o0(boolean enabled) {
        synchronized (O8〇oO8〇88) {
            〇o0〇o0 = enabled;
        }
    }

    /** Turns debug mode off and says so. */
    public void O8〇oO8〇88(Context context) {
        〇o0〇o0(false);
        〇oO(context, XorCodec.decode("", ""), false, true);
    }

    /** The debug-server URL {@code base} with the app's network name and response id added. */
    public Uri OO〇8(Context context, String base, String networkName, String responseId) {
        Uri.Builder builder = Uri.parse(base).buildUpon();
        builder.appendQueryParameter(XorCodec.decode("", ""), networkName);
        builder.appendQueryParameter(XorCodec.decode("", ""), responseId);
        builder.appendQueryParameter(XorCodec.decode("", ""), context.getPackageName());
        return builder.build();
    }

    /** GETs {@code url}; the body, or null when the request fails. */
    public static String 〇00oOOo(Context context, String url, String responseId) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } catch (IOException | RuntimeException e) {
            AppLog.verboseThrowable(XorCodec.decode("", ""), e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Asks the debug server whether this device is in debug mode. */
    public boolean Oo0(Context context, String networkName, String responseId) {
        String base = FlagProvider.instance.registry.get(ConfigFlags.debugStatusUrl);
        if (TextUtils.isEmpty(base)) {
            return false;
        }
        String body = 〇00oOOo(context, OO〇8(context, base, networkName, responseId).toString(), responseId);
        return body != null && Boolean.parseBoolean(body.trim());
    }

    /** Opens the debug page for this app in a browser. */
    public void 〇Ooo(Context context, String networkName, String responseId) {
        String base = FlagProvider.instance.registry.get(ConfigFlags.debugStatusUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, OO〇8(context, base, networkName, responseId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Tells the debug server which app was linked. */
    public void 〇O8(Context context, String responseId, String packageName, String networkName) {
        String base = FlagProvider.instance.registry.get(ConfigFlags.debugStatusUrl);
        Uri uri = OO〇8(context, base, networkName, responseId).buildUpon()
                .appendQueryParameter(XorCodec.decode("", ""), packageName).build();
        〇00oOOo(context, uri.toString(), responseId);
    }

    /** Shows {@code message} as a toast on the main thread (long when {@code longToast}); logged when {@code log}. */
    public void 〇oO(Context context, String message, boolean log, boolean longToast) {
        if (log) {
            AppLog.info(message);
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, message, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
