/*
 * Builds a one-entry JSON signal that records whether provide() runs on the main looper's thread,
 * wraps it in a JsonPropertySetter, and returns that through the call on the last line as the
 * future; the single instance is reached through instance.
 */
package ads.core;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

// The signal of whether the request's signals are collected on the app's main thread.
public final class MainThreadSingleton implements SignalProvider<JsonPropertySetter> {
    public static final MainThreadSingleton instance = new MainThreadSingleton();

    private MainThreadSingleton() {
    }

    @Override
    public final ExecutableFuture<JsonPropertySetter> provide() {
        JSONObject json = new JSONObject();
        try {
            // Compares thread identity, so the answer reflects the thread that calls provide(),
            // not the thread that later reads the future.
            json.put(StringTable.StringDecoder.decode("", ""), Looper.getMainLooper().getThread() == Thread.currentThread());
        } catch (JSONException ignored) {
            // a boolean under a string key always goes in
        }
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(new JsonPropertySetter(json, 1));
    }
}
