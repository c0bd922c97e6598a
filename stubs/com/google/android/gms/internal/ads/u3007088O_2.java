// Stand-in for an obfuscated class of the ads SDK: the callback that collects one bidding adapter's
// signals (ads.core.ParcelStubBase answers its binder calls by casting to it). It keeps the adapter's
// JSON record (〇oO00O, starting with the adapter's name), completes the future (〇O8O00oo〇) with it once,
// and remembers that it did (o8o0); o〇0〇OoO records a failure message before completing.
package com.google.android.gms.internal.ads;

import ads.core.AdService2;
import ads.core.ParcelStubBase;

import app.strings.XorCodec;

import org.json.JSONException;
import org.json.JSONObject;

public class u3007088O_2 extends ParcelStubBase {
    public final u3007u3007088u3007OO_2<JSONObject> 〇O8O00oo〇;
    public final JSONObject 〇oO00O = new JSONObject();
    public final AdService2 adapter;
    public boolean o8o0;

    public u3007088O_2(String adapterName, AdService2 adapter, u3007u3007088u3007OO_2<JSONObject> future) {
        this.〇O8O00oo〇 = future;
        this.adapter = adapter;
        try {
            〇oO00O.put(XorCodec.decode("", ""), adapterName);
        } catch (JSONException e) {
            // The record goes on without the name.
        }
    }

    /** The adapter failed with {@code message}: the record takes the message and the future completes. */
    public synchronized void o〇0〇OoO(String message) {
        if (o8o0) {
            return;
        }
        try {
            〇oO00O.put(XorCodec.decode("", ""), message);
        } catch (JSONException e) {
            // The record goes on without the message.
        }
        〇O8O00oo〇.〇O8(〇oO00O);
        o8o0 = true;
    }
}
