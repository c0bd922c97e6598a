/*
 * Shared singleton callback that, given a Bundle, stores the int 0 under a decoded key, replacing
 * any value already held there.
 */
package ads.core;

import android.os.Bundle;
import app.strings.XorCodec;

public final class BundleWriter implements ValueCallback2 {
    public static final BundleWriter INSTANCE = new BundleWriter();

    @Override
    public final void onResult(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putInt(XorCodec.decode("", ""), 0);
    }
}
