/*
 * Copies five optional request values into the Bundle handed to onResult, using one decoded key
 * per value. A null value is skipped, so its key is left untouched rather than written as null.
 */
package ads.core;

import android.os.Bundle;
import app.strings.Strings;

public final class BundleParams implements ValueCallback2 {
    public final String appId;
    public final String sessionId;
    public final String origin;
    public final String language;
    public final Long timestamp;

    public BundleParams(String str, String str2, String str3, String str4, Long l) {
        this.appId = str;
        this.sessionId = str2;
        this.origin = str3;
        this.language = str4;
        this.timestamp = l;
    }

    @Override
    public final void onResult(Object obj) {
        Bundle bundle = (Bundle) obj;
        String decode = Strings.XorCodec.decode("", "");
        String str = this.appId;
        // Each string is written only when non-null; for example, a null sessionId leaves that key
        // as the bundle already had it.
        if (str != null) {
            bundle.putString(decode, str);
        }
        String decode2 = Strings.XorCodec.decode("", "");
        String str2 = this.sessionId;
        if (str2 != null) {
            bundle.putString(decode2, str2);
        }
        String decode3 = Strings.XorCodec.decode("", "");
        String str3 = this.origin;
        if (str3 != null) {
            bundle.putString(decode3, str3);
        }
        String decode4 = Strings.XorCodec.decode("", "");
        String str4 = this.language;
        if (str4 != null) {
            bundle.putString(decode4, str4);
        }
        Long l = this.timestamp;
        if (l != null) {
            // The Long is unboxed only after the null check, so a missing timestamp cannot throw
            // here.
            bundle.putLong(Strings.XorCodec.decode("", ""), l.longValue());
        }
    }
}
