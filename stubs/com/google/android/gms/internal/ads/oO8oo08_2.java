// Stand-in for an obfuscated class of the ads SDK: the default app-event listener of an ad's
// component graph; it is paired with an executor in the app-event listener set and handed to the
// viewability tracker. It keeps the last response information the ad hands it.
package com.google.android.gms.internal.ads;

public class oO8oo08_2 implements u3007oOu30070o0O_2 {
    public u30078u3007u300700_2 info;

    public oO8oo08_2() {
    }

    @Override
    public void setOverlayController(u30078u3007u300700_2 info) {
        this.info = info;
    }
}
