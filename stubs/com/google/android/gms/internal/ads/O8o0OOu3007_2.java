// Stand-in for an obfuscated class of the ads SDK: the callbacks waiting for an answer from the ad page,
// each under the request id that the page will answer with. As the handler of the page's answer message
// it completes the waiting callback's future with the answer's JSON, or fails it.
package com.google.android.gms.internal.ads;

import ads.clicks.PendingJsonCallback;
import ads.core.ActionHandler;
import app.strings.XorCodec;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class O8o0OOu3007_2 implements ActionHandler<Object> {
    private final Map<String, Object> pending = new HashMap<>();

    /** Keeps the callback until the answer to request {@code id} comes. */
    public synchronized void O8〇oO8〇88(String id, Object callback) {
        pending.put(id, callback);
    }

    @Override
    public void handle(Object target, Map<String, String> params) {
        String id = params.get(XorCodec.decode("", ""));
        String answer = params.get(XorCodec.decode("", ""));
        Object callback;
        synchronized (this) {
            callback = pending.remove(id);
        }
        if (!(callback instanceof PendingJsonCallback)) {
            return;
        }
        u3007u3007088u3007OO_2 future = ((PendingJsonCallback) callback).future;
        if (TextUtils.isEmpty(answer)) {
            future.〇8〇0.Oo(new Exception(id));
            return;
        }
        try {
            future.set(new JSONObject(answer));
        } catch (JSONException e) {
            future.〇8〇0.Oo(e);
        }
    }
}
