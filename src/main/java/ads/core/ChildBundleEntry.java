/*
 * Writes this entry's key and number into a child Bundle of the one passed to onResult, reusing
 * that child if BundleUtils finds it; nothing is written when the key is null or empty or the
 * number is -1.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;
import app.strings.XorCodec;

public final class ChildBundleEntry implements ValueCallback2 {
    public final String key;
    public final int number;

    public ChildBundleEntry(String result, int data) {
        this.key = result;
        this.number = data;
    }

    @Override
    public void onResult(Object object) {
        Bundle cookies = (Bundle) object;
        if (!TextUtils.isEmpty(this.key) && (this.number != -1)) {
            Bundle cookie = BundleUtils.getOrCreateBundle(cookies, XorCodec.decode("", ""));
            cookies.putBundle(XorCodec.decode("", ""), cookie);
            cookie.putString(XorCodec.decode("", ""), this.key);
            cookie.putInt(XorCodec.decode("", ""), this.number);
        }
    }
}
