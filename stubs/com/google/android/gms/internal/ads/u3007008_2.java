// Stand-in for an obfuscated class of the ads SDK: the manager of a banner ad. It keeps the session of
// the loaded ad (O〇0O8Oo), which the load callback (ads.core.DelegatingCallback) replaces, ending the
// previous one, and clears when the ad goes away.
package com.google.android.gms.internal.ads;

public class u3007008_2 {
    /** The loaded ad's session, null while none is loaded. */
    public ou3007ooou3007u3007u3007_2 O〇0O8Oo;
}
