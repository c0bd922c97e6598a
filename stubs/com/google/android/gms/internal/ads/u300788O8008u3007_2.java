// Stand-in for an obfuscated class of the ads SDK: the remote stub of a custom-rendered ad (the stub
// ads.core.ServiceStub3 casts itself to this class). It holds the ad's callback holder (〇8〇0), its
// settings and the two texts the stub hands out (〇O8O00oo〇, 〇oO00O).
package com.google.android.gms.internal.ads;

import ads.core.ServiceStub3;

public class u300788O8008u3007_2 extends ServiceStub3 {
    public final u3007u300780O_2 〇8〇0;
    public final Object settings;
    public final String 〇O8O00oo〇;
    public final String 〇oO00O;

    public u300788O8008u3007_2(u3007u300780O_2 callbackHolder, Object settings, String adapterName) {
        this.〇8〇0 = callbackHolder;
        this.settings = settings;
        this.〇O8O00oo〇 = adapterName;
        this.〇oO00O = settings != null ? settings.toString() : null;
    }
}
