/*
 * Carries a label and two flags fixed at construction, and as a result callback writes all three
 * into the bundle it is given. Each Bundle put replaces any earlier value under the same key.
 */
package ads.core;

import android.os.Bundle;

import app.strings.XorCodec;

/** The sensor signal of an ad request: the current sensor label and whether sensing is set up and running. */
public final class SensorSignal implements ValueCallback2<Bundle> {
    public final String label;
    public final boolean initialized;
    public final boolean running;

    public SensorSignal(String label, boolean initialized, boolean running) {
        this.label = label;
        this.initialized = initialized;
        this.running = running;
    }

    @Override
    public final void onResult(Bundle bundle) {
        bundle.putString(XorCodec.decode("", ""), label);
        bundle.putBoolean(XorCodec.decode("", ""), initialized);
        bundle.putBoolean(XorCodec.decode("", ""), running);
    }
}
