/*
 * Writes ad request signals into a Bundle. The values come from the PackageInfoSupplier's factory
 * (asset names, tracker settings, ad unit id, orientation, app info, overlay), from its
 * PackageInfo, and from the stored data reached through handle. The stored data is reset when the
 * installed version code is higher than the stored count, and then read back as JSON. Coded
 * settings are turned into strings through switch tables. Several entries are written only under
 * conditions, so the bundle's keys vary from call to call.
 */
package ads.core;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.O0ou3007u3007_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import app.util3.AppLog;

public final class SignalBundleFiller implements Writable
{
    public final PackageInfoSupplier infoHolder;
    /**
     * List of strings passed in at construction and written unchanged into the bundle.
     */
    public final ArrayList keys;

    @Override
    public final void write(final Object o) {
        final PackageInfoSupplier infoHolder = this.infoHolder;
        final ArrayList keys = this.keys;
        // write expects a Bundle; any other argument fails this cast with ClassCastException.
        final Bundle bundle = (Bundle)o;
        bundle.putInt(StringTable.StringDecoder.decode("", ""), 3);
        bundle.putStringArrayList(StringTable.StringDecoder.decode("", ""), keys);
        bundle.putStringArrayList(StringTable.StringDecoder.decode("", ""), infoHolder.factory.assetNames);
        // The block below runs only when the tracker status is above 3, for example 4, and not
        // when it is 3.
        if (infoHolder.factory.responseTrackers.status > 3) {
            bundle.putBoolean(StringTable.StringDecoder.decode("", ""), true);
            final int mode = infoHolder.factory.responseTrackers.limit;
            String s4;
            // limit values 1 to 4 each pick their own string; any other value, including 0, falls
            // back to the default string.
            switch (mode) {
                default: {
                    s4 = StringTable.StringDecoder.decode("", "");
                    break;
                }
                case 4: {
                    s4 = StringTable.StringDecoder.decode("", "");
                    break;
                }
                case 3: {
                    s4 = StringTable.StringDecoder.decode("", "");
                    break;
                }
                case 2: {
                    s4 = StringTable.StringDecoder.decode("", "");
                    break;
                }
                case 1: {
                    s4 = StringTable.StringDecoder.decode("", "");
                    break;
                }
            }
            // When the chosen string equals this decoded value, no entry is written, so the
            // default case can leave the key out.
            if (!StringTable.StringDecoder.decode("", "").equals(s4)) {
                bundle.putString(StringTable.StringDecoder.decode("", ""), s4);
            }
        }
        final int type = infoHolder.factory.responseTrackers.count;
        String s5;
        // count values 0, 1 and 2 pick their own string; any other value uses the default.
        switch (type) {
            default: {
                s5 = StringTable.StringDecoder.decode("", "");
                break;
            }
            case 2: {
                s5 = StringTable.StringDecoder.decode("", "");
                break;
            }
            case 1: {
                s5 = StringTable.StringDecoder.decode("", "");
                break;
            }
            case 0: {
                s5 = StringTable.StringDecoder.decode("", "");
                break;
            }
        }
        if (!StringTable.StringDecoder.decode("", "").equals(s5)) {
            bundle.putString(StringTable.StringDecoder.decode("", ""), s5);
        }
        bundle.putBoolean(StringTable.StringDecoder.decode("", ""), infoHolder.factory.responseTrackers.enabled);
        bundle.putBoolean(StringTable.StringDecoder.decode("", ""), infoHolder.factory.responseTrackers.flag);
        final PackageInfo info = infoHolder.info;
        int versionCode;
        // Without PackageInfo the version code is taken as 0.
        if (info == null) {
            versionCode = 0;
        }
        else {
            versionCode = info.versionCode;
        }
        // A newer app version invalidates the stored data.
        if (versionCode > infoHolder.handle.getCount()) {
            // The reset comes before setCount, so the new count is not wiped; for example, a
            // version code of 12 against a stored count of 10 resets the data, then stores 12.
            infoHolder.handle.reset();
            infoHolder.handle.setCount(versionCode);
        }
        // This JSON is read after any reset, so for a newer version it reflects the cleared data.
        final JSONObject json = infoHolder.handle.toJson();
        String array = null;
        if (json != null) {
            // The array is looked up under the factory's ad unit id; a missing JSON object, a
            // missing array or an empty string leaves the entry out.
            final JSONArray optJSONArray = json.optJSONArray(infoHolder.factory.adUnitId);
            if (optJSONArray != null) {
                array = optJSONArray.toString();
            }
        }
        if (!TextUtils.isEmpty(array)) {
            bundle.putString(StringTable.StringDecoder.decode("", ""), array);
        }
        // Only values above 1 are written, so orientation 0 or 1 adds no entry.
        if (infoHolder.factory.orientation > 1) {
            bundle.putInt(StringTable.StringDecoder.decode("", ""), infoHolder.factory.orientation);
        }
        final O0ou3007u3007_2 tag = infoHolder.factory.appInfo;
        if (tag != null) {
            // Uses the tag's own text, or else one chosen from its numeric fields.
            String s6;
            if (TextUtils.isEmpty(tag.〇oO00O)) {
                // When 〇8〇0 is at least 2, o8o0 picks the string (2 and 3 each have their own,
                // others use the default); otherwise 〇O8O00oo〇 does (1 and 2 each have their own).
                if (tag.〇8〇0 >= 2) {
                    switch (tag.o8o0) {
                        default: {
                            s6 = StringTable.StringDecoder.decode("", "");
                            break;
                        }
                        case 3: {
                            s6 = StringTable.StringDecoder.decode("", "");
                            break;
                        }
                        case 2: {
                            s6 = StringTable.StringDecoder.decode("", "");
                            break;
                        }
                    }
                }
                else {
                    final int format = tag.〇O8O00oo〇;
                    switch (format) {
                        // An unknown value is logged as an error that includes the number, and a
                        // fallback string is still written.
                        default: {
                            final StringBuilder sb = new StringBuilder(52);
                            sb.append(StringTable.StringDecoder.decode("", ""));
                            sb.append(format);
                            sb.append(StringTable.StringDecoder.decode("", ""));
                            AppLog.error(sb.toString());
                            s6 = StringTable.StringDecoder.decode("", "");
                            break;
                        }
                        case 2: {
                            s6 = StringTable.StringDecoder.decode("", "");
                            break;
                        }
                        case 1: {
                            s6 = StringTable.StringDecoder.decode("", "");
                            break;
                        }
                    }
                }
                bundle.putString(StringTable.StringDecoder.decode("", ""), s6);
            }
            else {
                bundle.putString(StringTable.StringDecoder.decode("", ""), tag.〇oO00O);
            }
            // This flag is set whenever appInfo is present, whichever branch chose the string.
            bundle.putBoolean(StringTable.StringDecoder.decode("", ""), true);
        }
        // Only the presence of an overlay is recorded, as true; nothing from the overlay itself is
        // written.
        if (infoHolder.factory.getOverlay() != null) {
            bundle.putBoolean(StringTable.StringDecoder.decode("", ""), true);
        }
    }

    public SignalBundleFiller(final PackageInfoSupplier infoHolder, final ArrayList keys) {
        this.infoHolder = infoHolder;
        this.keys = keys;
    }
}
