/*
 * Copies stored signal settings into a Bundle given to onResult. Top-level entries get the name
 * and sizes. A nested bundle, and a bundle nested inside it, are fetched or created and carry
 * version and enabled. Existing nested bundles are reused, so entries already in them are kept.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class SignalBundleWriter2 implements ValueCallback2 {
    public final String packageName;
    public final int timeoutMs;
    public final int maxSize;
    public final int minSize;
    public final boolean enabled;
    public final int version;

    public SignalBundleWriter2(String str, int i, int i2, int i3, boolean z, int i4) {

        this.packageName = str;
        this.timeoutMs = i;
        this.maxSize = i2;
        this.minSize = i3;
        this.enabled = z;
        this.version = i4;
    }

    @Override
    public final void onResult(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str = this.packageName;
        String decode = StringTable.StringDecoder.decode("", "");
        // An empty or null packageName leaves the key unset rather than writing an empty value.
        if (!TextUtils.isEmpty(str)) {
            bundle.putString(decode, str);
        }
        Integer valueOf = Integer.valueOf(this.timeoutMs);
        // The flag passed to putIntIf is false when timeoutMs is -2.
        BundleUtils.putIntIf(bundle, StringTable.StringDecoder.decode("", ""), valueOf, this.timeoutMs != -2);
        bundle.putInt(StringTable.StringDecoder.decode("", ""), this.maxSize);
        bundle.putInt(StringTable.StringDecoder.decode("", ""), this.minSize);
        Bundle bundle2 = bundle.getBundle(StringTable.StringDecoder.decode("", ""));
        // Reuses a child bundle the caller already placed there; only a missing one is replaced
        // with a new Bundle.
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        // Putting the bundle back makes sure a newly created child is attached before it is
        // filled.
        bundle.putBundle(StringTable.StringDecoder.decode("", ""), bundle2);
        Bundle bundle3 = bundle2.getBundle(StringTable.StringDecoder.decode("", ""));
        // Same get-or-create step one level deeper, so the innermost values land inside the child
        // bundle.
        if (bundle3 == null) {
            bundle3 = new Bundle();
        }
        bundle2.putBundle(StringTable.StringDecoder.decode("", ""), bundle3);
        bundle3.putInt(StringTable.StringDecoder.decode("", ""), this.version);
        bundle3.putBoolean(StringTable.StringDecoder.decode("", ""), this.enabled);
    }
}
