// Stand-in for an obfuscated enum of the ads SDK: the state of one ad's signal record
// (ads.core.SignalJsonBuilder): 〇8〇0 while nothing came back yet, 〇O8O00oo〇 once the ad loaded,
// 〇oO00O once it failed. ads.core.SensorStateManager leaves records in 〇8〇0 out of its JSON.
package com.google.android.gms.internal.ads;

public enum oo00o808_2 {
    〇8〇0, 〇O8O00oo〇, 〇oO00O
}
