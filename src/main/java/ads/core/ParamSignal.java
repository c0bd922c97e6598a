/*
 * Copies the orientation and test flag out of AdResponseParams at construction, then writes them
 * into the given Bundle under fixed keys on each callback.
 */
package ads.core;

import android.os.Bundle;

import app.strings.XorCodec;

/** The request-settings signal of an ad request: the requested orientation and whether it is a test request. */
public final class ParamSignal implements ValueCallback2<Bundle> {
    public final int orientation;
    public final boolean isTest;

    public ParamSignal(AdResponseParams params) {
        this.orientation = params.orientation;
        this.isTest = params.isTest;
    }

    @Override
    public final void onResult(Bundle bundle) {
        bundle.putInt(XorCodec.decode("", ""), orientation);
        // The test key is only written when true, so a missing key means a non-test request.
        if (isTest) {
            bundle.putBoolean(XorCodec.decode("", ""), true);
        }
    }
}
