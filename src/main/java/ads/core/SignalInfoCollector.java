/*
 * Keeps an application context, a callback and a lock for gathering signals. Its static builder
 * fills a JSON object with constant entries, two settings values and one module version read from
 * the given context, and returns whatever was filled if a JSON error cuts it short.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.o0_2;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class SignalInfoCollector extends AdSignalTask2 implements SignalClient {
    public final Context appContext;
    public final o0_2 callback;
    public final Object lock = new Object();
    public SharedPreferences prefs;

    public SignalInfoCollector(Context context, o0_2 callback) {
        // Keeping the application context, not the one passed in, avoids holding a short-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
    }

    /**
     * Builds a JSON object of fixed values and version numbers; a JSON error leaves it partly filled.
     */
    public static JSONObject buildSignalJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            AdConfigParcel config = AdConfigParcel.createDefault();
            json.put(StringDecoder.decode("", ""), config.description);

            json.put(StringDecoder.decode("", ""), PlayerSettings.ENABLE_VIEW_CHECK.OO〇8());

            json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            json.put(StringDecoder.decode("", ""), 12451000);

            json.put(StringDecoder.decode("", ""), 214106404);

            // Of all the entries, only this value depends on the context argument.
            int dynamiteVersion = DynamiteModule.〇Ooo(context, StringDecoder.decode("", ""));
            json.put(StringDecoder.decode("", ""), dynamiteVersion);

            json.put(StringDecoder.decode("", ""), 12451000);
        } catch (JSONException ignored) {}
        return json;
    }
}
