// Stand-in for an obfuscated class of the ads SDK: the base of an ad loader (banner or interstitial)
// whose listeners (〇o0〇o0) are told of the load's outcome, failures included.
package com.google.android.gms.internal.ads;

import ads.core.AdListenerBridge;

public abstract class Ou30078oOu3007O_2 {
    public AdListenerBridge 〇o0〇o0;
}
