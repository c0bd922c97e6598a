/*
 * Holds a signal string and a Bundle of extras, both set once on construction.
 */
package ads.core;

import android.os.Bundle;

public final class SignalInfo {
    public final Bundle extras;
    public final String signal;

    public SignalInfo(String str, String str2, Bundle bundle) {
        this.signal = str;
        this.extras = bundle;
    }
}
