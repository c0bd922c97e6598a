// Stand-in for the ads SDK's obfuscated class Oo808O8_2 (not available): the ad session that holds
// the overlay presenter currently shown (〇O〇); TaskWrapper2 swaps and clears it under the session's lock.
package com.google.android.gms.internal.ads;

import ads.core.OverlayActivityAction;

public class Oo808O8_2 {
    public OverlayActivityAction 〇O〇;
}
