// Stand-in for an obfuscated class of the ads SDK: a listener of an ad's events that logs them through
// the ad event logger (u3007o08o_2) with the request's settings.
package com.google.android.gms.internal.ads;

public class u3007o8ou3007OOo_2 {
    public final u3007o08o_2 logger;
    public final Object settings;

    public u3007o8ou3007OOo_2(u3007o08o_2 logger, Object settings) {
        this.logger = logger;
        this.settings = settings;
    }
}
