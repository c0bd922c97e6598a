// Stand-in for an obfuscated class of the ads SDK: the callbacks waiting for an answer from the ad page,
// each under the request id that the page will answer with.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class O8o0OOu3007_2 {
    private final Map<String, Object> pending = new HashMap<>();

    /** Keeps the callback until the answer to request {@code id} comes. */
    public synchronized void O8〇oO8〇88(String id, Object callback) {
        pending.put(id, callback);
    }
}
