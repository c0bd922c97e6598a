// Stand-in for an obfuscated class of the ads SDK: the base of a full-screen ad's loader (the
// rewarded ad manager com.google.android.gms.internal.ads.O8u3007o0_2 keeps one in 〇8〇0). The
// concrete loader says how a request becomes a component builder (〇Ooo) and how a load starts
// (O8〇oO8〇88); 〇o0〇o0 holds the ad's listeners, 〇Ooo the executor for listener calls, 〇O the
// collector that gets the load's signals, 〇oO the component of the load in flight and 〇o〇0O〇0O the
// request settings the load is made with (an ads.core.RequestBuilder5).
package com.google.android.gms.internal.ads;

import ads.core.AdCallbackMarker;
import ads.core.AdListenerBridge;
import ads.core.AdRequest;
import ads.core.ComponentBuilder2;

import java.util.concurrent.Executor;

public abstract class u300788u3007u300700o8_2 {
    public AdListenerBridge 〇o0〇o0;
    public Executor 〇Ooo;
    public ads.core.SignalCollector2 〇O;
    public final ads.core.CurrentLoad<ads.core.IxroLinFactory2> 〇oO = new ads.core.CurrentLoad<>();
    public Object 〇o〇0O〇0O;

    /** The component builder for a request. */
    public abstract ComponentBuilder2 〇Ooo(AdCallbackMarker marker);

    /** Starts loading an ad for {@code request} under {@code adUnitId}; {@code callback} hears the outcome. */
    public abstract boolean O8〇oO8〇88(AdRequest request, String adUnitId, Object requestWrapper, Object callback);
}
