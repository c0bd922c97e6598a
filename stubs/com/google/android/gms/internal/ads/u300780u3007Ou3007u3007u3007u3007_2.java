// Stand-in for an obfuscated class of the ads SDK (not available): the loader of a native-ad response
// that may hold several ads. 〇o0〇o0 fetches the ad settings (the response mapper queues them there),
// O8〇oO8〇88 makes the ad session of one ad, 〇oO holds the listeners the ads report to, 〇Ooo is the
// executor results are mapped on, and 〇O8 loads the ad described by one JSON entry of the response.
package com.google.android.gms.internal.ads;

import ads.core.AdSessionBase;
import ads.core.ComponentPair;
import ads.core.ExecutableFuture;
import ads.core.RemoteConfig2;
import ads.core.ResponseDelivery;
import ads.core.ResultHolder2;
import app.dispatch.TaggedDispatcher;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public abstract class u300780u3007Ou3007u3007u3007u3007_2 {
    /** Makes the session of one ad from its request, its delivery and its JSON settings. */
    public interface SessionFactory {
        AdSessionBase 〇O8(Ou30070880_2 request, ResponseDelivery delivery, TaggedDispatcher settings);
    }

    public ou30078OOo_2 〇o0〇o0;
    public SessionFactory O8〇oO8〇88;
    public ResultHolder2 〇oO;
    public Executor 〇Ooo;

    /** Loads the ad described by {@code json}. */
    public abstract ExecutableFuture 〇O8(ComponentPair pair, RemoteConfig2 config, JSONObject json);
}
