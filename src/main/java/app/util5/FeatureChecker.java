/*
 * Answers device-capability questions from PackageManager system features and keeps each answer in
 * a public static Boolean. These caches start null, the first call fills one, and later calls
 * return it whatever Context is passed. isNougatWithoutFeature combines hasBaseFeature,
 * hasSdk21Feature and the SDK level.
 */
package app.util5;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.strings.XorCodec;

public final class FeatureChecker {

    public static Boolean pairFeatureCache;
    public static Boolean baseFeatureCache;
    public static Boolean sdk21FeatureCache;
    public static Boolean hasSdk21Feature;
    public static Boolean nougatCache;
    public static Boolean unusedCache;

    public static boolean hasPairFeature(Context context) {
        if (pairFeatureCache == null) {
            PackageManager packageManager = context.getPackageManager();
            // Caches true only when both features are present; if either is missing it caches
            // false.
            pairFeatureCache = (!packageManager.hasSystemFeature(XorCodec.decode("", ""))) ||
                    (!packageManager.hasSystemFeature(XorCodec.decode("", ""))) ?
                    false :
                    true;
        }
        return pairFeatureCache;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isNougatWithoutFeature(Context context) {
        boolean z = false;
        if (!hasBaseFeature(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 24)
            z = true;
        // Below SDK 24, a device with the base feature yields true without any other check.
        if (!z) {
            return true;
        }
        if (!hasSdk21Feature(context)) {
            return false;
        }
        // At SDK 24 or higher, the second feature and a pre-Oreo level are both needed: SDK 25
        // with the feature gives true, SDK 26 gives false.
        return !VersionUtils.isOreoOrLater();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static boolean hasBaseFeature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean hasSystemFeature = false;
        if (baseFeatureCache == null) {
            if (packageManager.hasSystemFeature(XorCodec.decode("", "")))
                hasSystemFeature = true;
            baseFeatureCache = hasSystemFeature;
        }
        return baseFeatureCache;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasSdk21Feature(Context context) {
        if (sdk21FeatureCache == null) {
            PackageManager packageManager = context.getPackageManager();
            sdk21FeatureCache = packageManager.hasSystemFeature(XorCodec.decode("", ""));
        }
        return sdk21FeatureCache;
    }
}
