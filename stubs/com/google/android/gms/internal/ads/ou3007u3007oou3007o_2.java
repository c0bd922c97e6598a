// Stand-in for an obfuscated class of the ads SDK: the factory of signal loaders kept in
// ads.webview.SignalServices (callers add what they use of it).
package com.google.android.gms.internal.ads;

public class ou3007u3007oou3007o_2 {
    public ou3007u3007oou3007o_2() {
    }
}
