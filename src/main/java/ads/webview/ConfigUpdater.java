/*
 * Applies a JSON config update to a shared cache and returns an already completed future. Only
 * when a boolean key is true is a string read and compared, under the cache's lock, with the
 * cached value. New content replaces the stamped value, is saved through a preferences editor when
 * there is one, and then every registered Runnable is run. Content equal to the cached value only
 * gets a new timestamp.
 */
package ads.webview;

import ads.core.AsyncFunction;
import ads.core.ExecutableFuture;
import common.StampedString;
import app.strings.XorCodec;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigUpdater implements AsyncFunction {
    public static final ConfigUpdater INSTANCE = new ConfigUpdater();

    @Override
    public ExecutableFuture<Void> apply(Object json) throws JSONException {
        // Any argument that is not a JSONObject throws ClassCastException here.
        JSONObject config = ((JSONObject) json);

        if (config.optBoolean(XorCodec.decode("", ""), false)) {
            // getString throws JSONException when the key is missing, and that exception leaves
            // apply.
            String content = config.getString(XorCodec.decode("", ""));
            SignalServices services = SignalServices.instance;
            com.google.android.gms.ads.internal.util.Oo0_2 cache =
                    (com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get();
            cache.o8o0();
            synchronized (cache.O8〇oO8〇88) {
                long now = services.clock.currentTimeMillis();
                if (content != null && !content.equals(cache.oo0〇OO〇O8.value)) {
                    cache.oo0〇OO〇O8 = new StampedString(content, now);
                    SharedPreferences.Editor editor = cache.〇O;
                    // With no editor the change lives only in memory, but the listeners below
                    // still run.
                    if (editor != null) {
                        editor.putString(XorCodec.decode("", ""), content);
                        cache.〇O.putLong(XorCodec.decode("", ""), now);
                        cache.〇O.apply();
                    }
                    cache.o〇0〇8o〇();
                    // Listeners run while the lock is held, so they must not wait on another
                    // thread that needs this lock.
                    for (Runnable listener : cache.〇O8) {
                        listener.run();
                    }
                } else {
                    // Same content: only refresh its timestamp
                    cache.oo0〇OO〇O8 = new StampedString(cache.oo0〇OO〇O8.value, now);
                }
            }
        }

        return O8oOou3007u3007O_2.o0o8〇(null);
    }
}
