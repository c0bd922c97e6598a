// Stand-in for an obfuscated class of the ads SDK: the network helper kept in
// ads.webview.SignalServices (callers add what they use of it).
package com.google.android.gms.internal.ads;

public class Ou3007u3007u3007o_2 {
    public Ou3007u3007u3007o_2() {
    }
}
