// Stand-in for an obfuscated class of the ads SDK: the ping reporter. Tick sets (Oo8_2) wait in the
// queue O8〇oO8〇88 for the sender thread; 〇Ooo holds the parameters sent with every ping, 〇O the urls
// already reported, Oo0 the app's id parameter. O8〇oO8〇88(base, extra) merges two parameter maps and
// 〇Ooo(params, report) sends one ping to the endpoint 〇8〇0 (a setting; no ping is sent while it is unset).
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class oOO0808_2 {
    public final BlockingQueue<Oo8_2> O8〇oO8〇88 = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> 〇Ooo = new LinkedHashMap<>();
    public final Set<String> 〇O = Collections.synchronizedSet(new HashSet<>());
    public String Oo0;
    /** The ping endpoint. */
    public volatile String 〇8〇0;

    /** The parameters of {@code base} overridden by those of {@code extra}. */
    public Map<String, String> O8〇oO8〇88(Map<String, String> base, Map<String, String> extra) {
        Map<String, String> merged = new LinkedHashMap<>(base);
        if (extra != null) {
            merged.putAll(extra);
        }
        return merged;
    }

    /** Sends one ping with {@code params}; returns whether the endpoint answered. */
    public boolean 〇Ooo(Map<String, String> params, Object report) {
        String endpoint = 〇8〇0;
        if (endpoint == null) {
            return false;
        }
        Uri.Builder builder = Uri.parse(endpoint).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
            return connection.getResponseCode() < 400;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
