// Stand-in for the obfuscated com.google.android.gms.internal.ads.u3007ou3007u3007_2 of the ads SDK: the signal
// that forwards the ad unit's remote config and the shared config (JSON, either may be missing) into a
// request's signal bundle as strings. Built by app.util3.TaskCallable from ads.core.RemoteConfigStore.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import ads.core.Writable;
import app.strings.XorCodec;

import org.json.JSONObject;

public final class u3007ou3007u3007_2 implements Writable<Bundle> {
    public final JSONObject unitConfig;
    public final JSONObject sharedConfig;

    public u3007ou3007u3007_2(JSONObject unitConfig, JSONObject sharedConfig) {
        this.unitConfig = unitConfig;
        this.sharedConfig = sharedConfig;
    }

    @Override
    public void write(Bundle bundle) {
        if (unitConfig != null) {
            bundle.putString(XorCodec.decode("", ""), unitConfig.toString());
        }
        if (sharedConfig != null) {
            bundle.putString(XorCodec.decode("", ""), sharedConfig.toString());
        }
    }
}
