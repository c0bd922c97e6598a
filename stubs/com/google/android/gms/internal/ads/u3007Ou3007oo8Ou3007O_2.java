// Stand-in for an obfuscated class of the ads SDK: the second part of the measurement session pool
// that ads.webview.SignalServices builds (callers add what they use of it).
package com.google.android.gms.internal.ads;

public class u3007Ou3007oo8Ou3007O_2 {
    public u3007Ou3007oo8Ou3007O_2() {
    }
}
