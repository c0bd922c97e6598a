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

    public RequestBundleFiller(AdResponseParams requestInfo, long timestampMillis) {
        com.google.android.gms.common.internal.u3007o0u3007o0_2.〇〇(requestInfo,
                          StringDecoder.decode("", ""));
        this.requestInfo = requestInfo;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void onResult(Object associatedBundle) {
        Bundle bundle = (Bundle) associatedBundle;
        AdRequest adResponse = requestInfo.adResponse;

        bundle.putInt(StringDecoder.decode("", ""), adResponse.intValue);
        bundle.putString(StringDecoder.decode("", ""), requestInfo.name);
        int mode = requestInfo.settings.mode;
        int modeIndex = mode - 1;
        // Mode values start at 1; 0 is not a valid mode.
        if (mode == 0) {
            throw null;
        }
        if (modeIndex == 1) {
            bundle.putBoolean(StringDecoder.decode("", ""), true);
        } else if (modeIndex == 2) {
            bundle.putBoolean(StringDecoder.decode("", ""), true);
        }

        bundle.putLong(StringDecoder.decode("", ""), timestampMillis);

        final String formattedDate = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.US).format(
                new Date(adResponse.dateMillis));
        final String dateKey = StringDecoder.decode("", "");
        if (adResponse.dateMillis != -1L) {
            bundle.putString(dateKey, formattedDate);
        }
        final String extrasKey = StringDecoder.decode("", "");
        if (adResponse.extras != null) {
            bundle.putBundle(extrasKey, adResponse.extras);
        }
        boolean boolVal = adResponse.optionalInt != -1;
        BundleUtils.putIntIf(bundle, StringDecoder.decode("", ""), adResponse.optionalInt, boolVal);
        BundleUtils.putStringList(bundle, StringDecoder.decode("", ""), adResponse.stringItems);
        boolVal = adResponse.flagInt != -1;
        BundleUtils.putIntIf(bundle, StringDecoder.decode("", ""), adResponse.flagInt, boolVal);
        if (adResponse.testFlag) {
            bundle.putBoolean(StringDecoder.decode("", ""), true);
        }
        boolean boolVal2 = adResponse.versionCode > 1;
        if (boolVal2) {
            boolVal2 = adResponse.versionedFlag;
        }
        Integer ONE = 1;
        BundleUtils.putIntIf(bundle, StringDecoder.decode("", ""), ONE, boolVal2);
        boolean hasVersionedId = adResponse.versionCode >= 2 && !TextUtils.isEmpty(adResponse.versionedId);
        final String versionedIdKey = StringDecoder.decode("", "");
        if (hasVersionedId) {
            bundle.putString(versionedIdKey, adResponse.versionedId);
        }
        if (adResponse.location != null) {
            Location loc3 = adResponse.location;

            final Float accuracy = loc3.getAccuracy() * 1000;

            final Long timestamp = loc3.getTime() * 1000;

            final double latitude = loc3.getLatitude() * 1E7;
            final Long latitudeE7 = (long) latitude;

            final double longitude = loc3.getLongitude() * 1E7;
            final Long longitudeE7 = (long) longitude;

            Bundle bundle2 = new Bundle();
            bundle2.putFloat(StringDecoder.decode("", ""), accuracy);
            bundle2.putLong(StringDecoder.decode("", ""), latitudeE7);
            bundle2.putLong(StringDecoder.decode("", ""), longitudeE7);
            bundle2.putLong(StringDecoder.decode("", ""), timestamp);
            bundle.putBundle(StringDecoder.decode("", ""), bundle2);

        }
        final String textKey = StringDecoder.decode("", "");
        if (adResponse.textValue != null) {
            bundle.putString(textKey, adResponse.textValue);
        }
        BundleUtils.putStringList(bundle, StringDecoder.decode("", ""), adResponse.relatedItems);
        final String additionalExtrasKey = StringDecoder.decode("", "");
        Bundle additionalExtras = adResponse.additionalExtras;
        if (additionalExtras != null) {
            bundle.putBundle(additionalExtrasKey, additionalExtras);
        }
        BundleUtils.putStringList(bundle, StringDecoder.decode("", ""), adResponse.extraItems);
        String detailKey = StringDecoder.decode("", "");
        String detailText = adResponse.detailText;
        if (detailText != null) {
            bundle.putString(detailKey, detailText);
        }
        String extraTextKey = StringDecoder.decode("", "");
        String extraText = adResponse.extraText;
        if (extraText != null) {
            bundle.putString(extraTextKey, extraText);
        }
        Boolean optionalBoolean = adResponse.optionalBoolean;
        boolVal2 = adResponse.versionCode > 6;
        BundleUtils.putBooleanIf(bundle, StringDecoder.decode("", ""), optionalBoolean, boolVal2);
        if (adResponse.versionCode > 7) {
            boolVal = adResponse.levelInt != -1;
            BundleUtils.putIntIf(bundle, StringDecoder.decode("", ""), adResponse.levelInt, boolVal);
            final String versionedTextKey = StringDecoder.decode("", "");
            if (adResponse.versionedText != null) {
                bundle.putString(versionedTextKey, adResponse.versionedText);
            }
        }
    }
}
