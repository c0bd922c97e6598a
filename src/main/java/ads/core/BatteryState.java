/*
 * Writes its charge level and charging flag into a request's signal bundle as one nested bundle;
 * each instance holds one fixed reading.
 */
package ads.core;

import android.os.Bundle;

import app.strings.XorCodec;

/** The battery signal of an ad request: the charge level (0..1, -1 when unknown) and whether it is charging. */
public final class BatteryState implements ValueCallback2<Bundle> {
    public final double level;
    public final boolean charging;

    public BatteryState(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // A fresh nested bundle holds both values, and putBundle replaces any bundle already
        // stored under that key.
        Bundle battery = new Bundle();
        battery.putBoolean(XorCodec.decode("", ""), charging);
        battery.putDouble(XorCodec.decode("", ""), level);
        bundle.putBundle(XorCodec.decode("", ""), battery);
    }
}
