/*
 * Holds an ad size plus request options and copies them into an Android Bundle through write.
 * Flags from the size and from this object become entries only when they are set. Text fields are
 * written only when present. Weight, retry and limit values are always written. The sizes end up
 * as a list of small bundles, one per size, stored under a single key.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import app.strings.Strings;

public final class ConfigBundle implements Writable<Bundle> {
    /**
     * Size whose flags and dimensions, or whose sub-sizes, drive most of write.
     */
    public final AdSizeParcel rootEntry;
    public final String label;
    public final boolean enabled;
    public final String subtitle;
    public final float weight;
    public final int maxRetries;
    public final int limit;
    public final String category;
    public final boolean required;

    public ConfigBundle(AdSizeParcel adSizeParcel, String str, boolean z, String str2, float f, int i, int i2, String str3, boolean z2) {
        Strings.XorCodec.decode("", "");
        this.rootEntry = adSizeParcel;
        this.label = str;
        this.enabled = z;
        this.subtitle = str2;
        this.weight = f;
        this.maxRetries = i;
        this.limit = i2;
        this.category = str3;
        this.required = z2;
    }

    @Override // ads.core.Writable
    public final void write(Bundle bundle) {
        Bundle bundle2 = bundle;
        // Only an exact width of -1 adds this entry; likewise, only an exact height of -2 adds the
        // next one.
        boolean z = this.rootEntry.width == -1;
        String strDecode = Strings.XorCodec.decode("", "");
        String strDecode2 = Strings.XorCodec.decode("", "");
        if (z) {
            bundle2.putString(strDecode, strDecode2);
        }
        boolean z2 = this.rootEntry.height == -2;
        String strDecode3 = Strings.XorCodec.decode("", "");
        String strDecode4 = Strings.XorCodec.decode("", "");
        if (z2) {
            bundle2.putString(strDecode3, strDecode4);
        }
        Boolean boolValueOf = Boolean.TRUE;
        // Boolean.TRUE and the smart-banner flag are passed to the shared helper instead of being
        // tested here.
        BundleUtils.putBooleanIf(bundle2, Strings.XorCodec.decode("", ""), boolValueOf, this.rootEntry.isSmartBanner);
        String strDecode5 = Strings.XorCodec.decode("", "");
        String strDecode6 = Strings.XorCodec.decode("", "");
        if (this.rootEntry.isInterstitial) {
            bundle2.putString(strDecode5, strDecode6);
        }
        String strDecode7 = Strings.XorCodec.decode("", "");
        String strDecode8 = Strings.XorCodec.decode("", "");
        if (this.rootEntry.allowsVariable) {
            bundle2.putString(strDecode7, strDecode8);
        }
        String strDecode9 = Strings.XorCodec.decode("", "");
        String strDecode10 = Strings.XorCodec.decode("", "");
        if (this.rootEntry.isFixed) {
            bundle2.putString(strDecode9, strDecode10);
        }
        BundleUtils.putBooleanIf(bundle2, Strings.XorCodec.decode("", ""), boolValueOf, this.required);
        // isFixed feeds both the string entry above and this boolean entry.
        BundleUtils.putBooleanIf(bundle2, Strings.XorCodec.decode("", ""), boolValueOf, this.rootEntry.isFixed);
        String strDecode11 = Strings.XorCodec.decode("", "");
        String str = this.label;
        // A null label writes nothing, but an empty label is still stored.
        if (str != null) {
            bundle2.putString(strDecode11, str);
        }
        String strDecode12 = Strings.XorCodec.decode("", "");
        String strDecode13 = Strings.XorCodec.decode("", "");
        if (this.enabled) {
            bundle2.putString(strDecode12, strDecode13);
        }
        String str2 = this.subtitle;
        String strDecode14 = Strings.XorCodec.decode("", "");
        // TextUtils.isEmpty treats null and empty alike, so either one skips the subtitle.
        if (!TextUtils.isEmpty(str2)) {
            bundle2.putString(strDecode14, str2);
        }
        // Always written, so a zero weight or zero counts still appear in the bundle.
        bundle2.putFloat(Strings.XorCodec.decode("", ""), this.weight);
        bundle2.putInt(Strings.XorCodec.decode("", ""), this.maxRetries);
        bundle2.putInt(Strings.XorCodec.decode("", ""), this.limit);
        String str3 = this.category;
        String strDecode15 = Strings.XorCodec.decode("", "");
        if (!TextUtils.isEmpty(str3)) {
            bundle2.putString(strDecode15, str3);
        }
        ArrayList arrayList = new ArrayList();
        AdSizeParcel[] adSizeParcelArr = this.rootEntry.subSizes;
        // Without sub-sizes, the root size stands alone: the list gets one bundle holding its
        // height, width and full-width flag.
        if (adSizeParcelArr == null) {
            Bundle bundle3 = new Bundle();
            bundle3.putInt(Strings.XorCodec.decode("", ""), this.rootEntry.height);
            bundle3.putInt(Strings.XorCodec.decode("", ""), this.rootEntry.width);
            bundle3.putBoolean(Strings.XorCodec.decode("", ""), this.rootEntry.isFullWidth);
            arrayList.add(bundle3);
        } else {
            // One bundle per sub-size, in array order. An empty array gives an empty list, whereas
            // null gives one entry.
            for (AdSizeParcel adSizeParcel : adSizeParcelArr) {
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean(Strings.XorCodec.decode("", ""), adSizeParcel.isFullWidth);
                bundle4.putInt(Strings.XorCodec.decode("", ""), adSizeParcel.height);
                bundle4.putInt(Strings.XorCodec.decode("", ""), adSizeParcel.width);
                arrayList.add(bundle4);
            }
        }
        bundle2.putParcelableArrayList(Strings.XorCodec.decode("", ""), arrayList);
    }
}
