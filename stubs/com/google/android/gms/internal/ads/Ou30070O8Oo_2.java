// Stand-in for an obfuscated class of the ads SDK: the connection to the SDK's content cache service,
// one per process, kept in ads.webview.SignalServices (callers add what they use of it).
package com.google.android.gms.internal.ads;

public class Ou30070O8Oo_2 {
    public Ou30070O8Oo_2() {
    }
}
