// Stand-in for an obfuscated class of the ads SDK: the base of an ad loader. 〇O8 makes the
// component builder for a request (given by the concrete loader); 〇〇 is the load in flight,
// 〇Ooo the executor for listener calls, 〇O the collector that gets the load's signals,
// 〇o0〇o0 the listeners told of the load's outcome, failures included.
package com.google.android.gms.internal.ads;

import ads.core.AdCallbackMarker;
import ads.core.ComponentBuilder2;
import ads.core.SignalCollector2;
import java.util.concurrent.Executor;

public abstract class oOO080O8_2 {
    public Object 〇〇;
    public Executor 〇Ooo;
    public SignalCollector2 〇O;
    public ads.core.AdListenerBridge 〇o0〇o0;

    public abstract ComponentBuilder2 〇O8(AdCallbackMarker marker);
}
