// Stand-in for an obfuscated interface of the ads SDK: an ad's app-event listeners
// (ads.core.AdListenerBridge and AppEventBridge are ones); they are handed the ad's response information.
package com.google.android.gms.internal.ads;

public interface u3007oOu30070o0O_2 {
    void setOverlayController(u30078u3007u300700_2 info);
}
