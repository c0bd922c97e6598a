// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase SDK, not served).
// It answers from the defaults that the app ships: the JSON object in the app's assets file
// DEFAULTS_ASSET, one entry per config key. fetchAndActivate makes those the active values.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FirebaseRemoteConfig {
    public static final String DEFAULTS_ASSET = "dynamic_config.json";

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private JSONObject active = new JSONObject();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** Loads the shipped values and activates them; the task tells whether anything changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        try {
            // This stub reads the asset on the calling thread and returns an already completed
            // task, unlike Firebase, which fetches from the server asynchronously.
            JSONObject fetched = new JSONObject(readDefaults());
            boolean changed;
            synchronized (this) {
                changed = !fetched.toString().equals(active.toString());
                active = fetched;
            }
            result.setResult(changed);
        } catch (IOException | JSONException e) {
            result.setException(e);
        }
        return result.getTask();
    }

    /** The active value of [key] as text; empty when there is none. */
    public synchronized String getString(String key) {
        Object value = active.opt(key);
        return value == null ? "" : value.toString();
    }

    private String readDefaults() throws IOException {
        try (InputStream in = context.getAssets().open(DEFAULTS_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
