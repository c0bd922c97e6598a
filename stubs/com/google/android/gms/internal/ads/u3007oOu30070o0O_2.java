// Stand-in for an obfuscated interface of the ads SDK: the marker of an ad's app-event listeners
// (ads.core.AdListenerBridge and AppEventBridge are ones); callers call no method through it.
package com.google.android.gms.internal.ads;

public interface u3007oOu30070o0O_2 {
}
