// Stand-in for an obfuscated class of the ads SDK: the default app-event listener of an ad's
// component graph; it is paired with an executor in the app-event listener set and handed to the
// viewability tracker. It keeps the last response information the ad hands it and passes it on to
// the response callback the app set (trackingSignals), as ads.core.AdListenerBridge does.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

import ads.core.AdResponseCallback;
import ads.core.PublisherInfoAction;
import app.support.util.AndroidCompat;

public class oO8oo08_2 implements u3007oOu30070o0O_2 {
    public u30078u3007u300700_2 info;
    public final AtomicReference<AdResponseCallback> trackingSignals = new AtomicReference<>();

    public oO8oo08_2() {
    }

    @Override
    public void setOverlayController(u30078u3007u300700_2 info) {
        this.info = info;
        AndroidCompat.callIfPresent(this.trackingSignals, new PublisherInfoAction(info, 1));
    }
}
