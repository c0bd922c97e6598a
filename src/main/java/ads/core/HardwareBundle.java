/*
 * Supplies one Bundle entry when called back: onResult writes the accelerated flag under a key
 * decoded by XorCodec.
 */
package ads.core;

import android.os.Bundle;

import app.strings.XorCodec;

/** The hardware-acceleration signal of an ad request; left out when it is unknown (null). */
public final class HardwareBundle implements ValueCallback2<Bundle> {
    public final Boolean accelerated;

    public HardwareBundle(Boolean accelerated) {
        this.accelerated = accelerated;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // Testing for null before booleanValue() keeps an unknown flag from throwing on unboxing;
        // the bundle is then left untouched.
        if (accelerated != null) {
            bundle.putBoolean(XorCodec.decode("", ""), accelerated.booleanValue());
        }
    }
}
