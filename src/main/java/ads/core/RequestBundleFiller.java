/*
 * Copies ad request settings from an AdResponseParams into a Bundle passed to onResult, along with
 * a timestamp fixed at construction. Most fields are written only when set: -1 marks an unset
 * integer or timestamp, null marks an unset object, and several keys depend on the request's
 * version number. Location becomes a nested bundle of scaled integer and float values.
 */
package ads.core;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.strings.StringDecoder;

public final class RequestBundleFiller implements ValueCallback2 {

    public final AdResponseParams requestInfo;
    public final long timestampMillis;

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null requestInfo, so onResult
     * can dereference it without further checks.
     */
    public RequestBundleFiller(AdResponseParams requestInfo, long timestampMillis) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(requestInfo,
                          StringDecoder.decode("", ""));
        this.requestInfo = requestInfo;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void onResult(Object associatedBundle) {
        // The argument must be a Bundle, or the cast throws. Keys are produced by StringDecoder
        // and written in a fixed order.
        Bundle bundle = (Bundle) associatedBundle;
        AdRequest adResponse = requestInfo.adResponse;

        bundle.putInt(StringDecoder.decode("", ""), adResponse.httpTimeout);
        bundle.putString(StringDecoder.decode("", ""), requestInfo.adUnitId);
        int mode = requestInfo.adSettings.value;
        int modeIndex = mode - 1;
        // Mode values start at 1; 0 is not a valid mode.
        if (mode == 0) {
            throw null;
        }
        // modeIndex 1 and 2 correspond to modes 2 and 3, and each sets a true boolean flag. Mode
        // 1, or any mode above 3, adds no flag.
        if (modeIndex == 1) {
            bundle.putBoolean(StringDecoder.decode("", ""), true);
        } else if (modeIndex == 2) {
            bundle.putBoolean(StringDecoder.decode("", ""), true);
        }

        bundle.putLong(StringDecoder.decode("", ""), timestampMillis);

        // Locale.US keeps the formatted text independent of the device locale. A timestamp of -1
        // means none and skips the key.
        final String formattedDate = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.US).format(
                new Date(adResponse.timestamp));
        final String dateKey = StringDecoder.decode("", "");
        if (adResponse.timestamp != -1L) {
            bundle.putString(dateKey, formattedDate);
        }
        final String extrasKey = StringDecoder.decode("", "");
        if (adResponse.extras != null) {
            bundle.putBundle(extrasKey, adResponse.extras);
        }
        // The flag given to putIntIf is false when gender is -1, the unset value.
        boolean boolVal = adResponse.gender != -1;
        BundleUtils.putIntIf(bundle, StringDecoder.decode("", ""), adResponse.gender, boolVal);
        BundleUtils.putStringList(bundle, StringDecoder.decode("", ""), adResponse.keywords);
        // childDirectedTreatment follows the same rule, with -1 meaning unset.
        boolVal = adResponse.childDirectedTreatment != -1;
        BundleUtils.putIntIf(bundle, StringDecoder.decode("", ""), adResponse.childDirectedTreatment, boolVal);
        if (adResponse.isTestDevice) {
            bundle.putBoolean(StringDecoder.decode("", ""), true);
        }
        // The manual-impressions entry needs version 2 or higher and manualImpressions true. Only
        // when both hold is the constant 1 passed with a true flag.
        boolean boolVal2 = adResponse.version > 1;
        if (boolVal2) {
            boolVal2 = adResponse.manualImpressions;
        }
        Integer ONE = 1;
        BundleUtils.putIntIf(bundle, StringDecoder.decode("", ""), ONE, boolVal2);
        // Needs version 2 or higher and a non-empty id. TextUtils.isEmpty treats null as empty
        // too.
        boolean hasVersionedId = adResponse.version >= 2 && !TextUtils.isEmpty(adResponse.publisherProvidedId);
        final String versionedIdKey = StringDecoder.decode("", "");
        if (hasVersionedId) {
            bundle.putString(versionedIdKey, adResponse.publisherProvidedId);
        }
        if (adResponse.location != null) {
            Location loc3 = adResponse.location;

            // Accuracy is multiplied by 1000 and time, in milliseconds, by 1000. Latitude and
            // longitude are multiplied by 1E7 and truncated to long, so latitude 1.5 becomes
            // 15000000 and longitude -122.25 becomes -1222500000.
            final Float accuracy = loc3.getAccuracy() * 1000;

            final Long timestamp = loc3.getTime() * 1000;

            final double latitude = loc3.getLatitude() * 1E7;
            final Long latitudeE7 = (long) latitude;

            final double longitude = loc3.getLongitude() * 1E7;
            final Long longitudeE7 = (long) longitude;

            // The four location values go into a separate bundle stored under a single key of the
            // outer bundle.
            Bundle bundle2 = new Bundle();
            bundle2.putFloat(StringDecoder.decode("", ""), accuracy);
            bundle2.putLong(StringDecoder.decode("", ""), latitudeE7);
            bundle2.putLong(StringDecoder.decode("", ""), longitudeE7);
            bundle2.putLong(StringDecoder.decode("", ""), timestamp);
            bundle.putBundle(StringDecoder.decode("", ""), bundle2);

        }
        final String textKey = StringDecoder.decode("", "");
        if (adResponse.contentUrl != null) {
            bundle.putString(textKey, adResponse.contentUrl);
        }
        BundleUtils.putStringList(bundle, StringDecoder.decode("", ""), adResponse.neighboringUrls);
        final String additionalExtrasKey = StringDecoder.decode("", "");
        Bundle additionalExtras = adResponse.customTargeting;
        if (additionalExtras != null) {
            bundle.putBundle(additionalExtrasKey, additionalExtras);
        }
        BundleUtils.putStringList(bundle, StringDecoder.decode("", ""), adResponse.categoryExclusions);
        String detailKey = StringDecoder.decode("", "");
        // requestAgent and requestPackage are each written only when non-null.
        String detailText = adResponse.requestAgent;
        if (detailText != null) {
            bundle.putString(detailKey, detailText);
        }
        String extraTextKey = StringDecoder.decode("", "");
        String extraText = adResponse.requestPackage;
        if (extraText != null) {
            bundle.putString(extraTextKey, extraText);
        }
        Boolean optionalBoolean = adResponse.designedForFamilies;
        // designedForFamilies is gated on version 7 or higher, since the check is version > 6.
        boolVal2 = adResponse.version > 6;
        BundleUtils.putBooleanIf(bundle, StringDecoder.decode("", ""), optionalBoolean, boolVal2);
        // Version 8 and above also write the under-age treatment, skipped when -1, and the maximum
        // content rating, skipped when null.
        if (adResponse.version > 7) {
            boolVal = adResponse.underAgeTreatment != -1;
            BundleUtils.putIntIf(bundle, StringDecoder.decode("", ""), adResponse.underAgeTreatment, boolVal);
            final String versionedTextKey = StringDecoder.decode("", "");
            if (adResponse.maxAdContentRating != null) {
                bundle.putString(versionedTextKey, adResponse.maxAdContentRating);
            }
        }
    }
}
