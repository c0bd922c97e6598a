/*
 * A shared instance whose onResult stores true under a key from StringTable in the Bundle it
 * receives; any argument that is not a Bundle fails the cast.
 */
package ads.core;

import android.os.Bundle;

public final class TrueBundleWriter implements ValueCallback2 {

    public static final TrueBundleWriter instance = new TrueBundleWriter();
    @Override
    public final void onResult(Object t) {
        ((Bundle) t).putBoolean(StringTable.StringDecoder.decode("", ""), true);
    }
}
