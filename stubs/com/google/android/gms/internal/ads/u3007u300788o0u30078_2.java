// Stand-in for an obfuscated enum of the ads SDK: the kind of the data request that the gesture
// detector (ads.core.SensorStateManager) has pending; it starts in 〇8〇0 before any request.
package com.google.android.gms.internal.ads;

public enum u3007u300788o0u30078_2 {
    〇8〇0
}
