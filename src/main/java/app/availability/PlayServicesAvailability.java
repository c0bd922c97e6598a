/*
 * Checks whether the Play services package is installed, passes its package checks, is new enough
 * and is enabled, and turns the resulting status code into an Intent or PendingIntent the user can
 * follow. checkGooglePlayServicesAvailable returns the status, createErrorIntent maps statuses 1,
 * 2 and 3 to intents, and createPendingIntent wraps that intent for an activity. State shared
 * across calls sits in static fields: the singleton instance, the manifest value cached in
 * u3007u3007_2, and FeatureChecker.hasSdk21Feature.
 */
package app.availability;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;
import com.lightning.fast.speed.vpn.R;

import java.util.List;

import app.account.UriConstants;
import app.compat.PendingIntentFlags;
import app.instant.ClientHolder;
import app.instant.PackageQuery;
import app.strings.XorCodec;
import app.util5.FeatureChecker;

public class PlayServicesAvailability {

    /**
     * A copy of PlayServicesUtil.servicesVersionCode taken when the class loads; createErrorIntent
     * writes it into the message it builds.
     */
    public static final int sdkVersionCode;

    public static final PlayServicesAvailability instance;

    static {
        // Results are not used.
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        sdkVersionCode = PlayServicesUtil.servicesVersionCode;
        instance = new PlayServicesAvailability();
    }


    /**
     * Returns the versionCode of the googlePlayPackage package, or 0 when the package manager
     * cannot find it; that failure is logged, not thrown.
     */
    public int getPackageVersionCode(Context context) {
        int sdkVersion = PlayServicesUtil.servicesVersionCode;
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(PlayServicesUtil.googlePlayPackage, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
        }

        return version;
    }


    /**
     * Returns null whenever createErrorIntent has no intent for the status, so only statuses 1, 2
     * and 3 yield a PendingIntent. FLAG_UPDATE_CURRENT lets a later call with a matching intent
     * and request code replace the extras of the existing PendingIntent.
     */
    public PendingIntent createPendingIntent(Context context, int status, int requestCode, String extraMessage) {
        Intent intent = createErrorIntent(context, status, extraMessage);
        return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent,
                PendingIntentFlags.baseFlags | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Status 3 gives an intent whose data is a Uri built with Uri.fromParts, statuses 1 and 2 give
     * a package-bound intent, and every other status gives null. context may be null and is
     * checked before each use.
     */
    public Intent createErrorIntent(Context context, int status, String extraMessage) {
        switch (status) {
            case 3:
                int defaultValue = UriConstants.DEFAULT_VALUE;
                Uri fromPartsUri = Uri.fromParts(XorCodec.decode("", ""), XorCodec.decode("", ""), null);
                Intent dataIntent = new Intent(XorCodec.decode("", ""));
                dataIntent.setData(fromPartsUri);
                return dataIntent;
            case 1:
            case 2:
                // When FeatureChecker.isNougatWithoutFeature holds for the context, the intent
                // carries only an action and a target package; otherwise a URI with a diagnostic
                // query parameter is built below.
                if (context != null && FeatureChecker.isNougatWithoutFeature(context)) {
                    int packagedDefault = UriConstants.DEFAULT_VALUE;
                    Intent packagedIntent = new Intent(XorCodec.decode("", ""));
                    packagedIntent.setPackage(XorCodec.decode("", ""));
                    return packagedIntent;
                } else {
                    // The message joins fixed text pieces with sdkVersionCode, extraMessage when
                    // it is not empty, the caller's package name and its versionCode; the parts
                    // that need a context are left out when context is null.
                    StringBuilder builder = new StringBuilder();
                    builder.append(XorCodec.decode("", ""));
                    builder.append(sdkVersionCode);
                    builder.append(XorCodec.decode("", ""));
                    if (!TextUtils.isEmpty(extraMessage)) {
                        builder.append(extraMessage);
                    }

                    builder.append(XorCodec.decode("", ""));
                    if (context != null) {
                        builder.append(context.getPackageName());
                    }

                    builder.append(XorCodec.decode("", ""));
                    if (context != null) {
                        try {
                            // If the app's own package cannot be looked up, the version number is
                            // simply left out of the message.
                            builder.append(ClientHolder.getClient(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    }

                    String message = builder.toString();
                    int uriDefault = UriConstants.DEFAULT_VALUE;
                    Uri.Builder urlBuild = Uri.parse(XorCodec.decode("", "")).buildUpon().appendQueryParameter(XorCodec.decode("", ""), XorCodec.decode("", ""));
                    if (!TextUtils.isEmpty(message)) {
                        urlBuild.appendQueryParameter(XorCodec.decode("", ""), message);
                    }
                    Uri uri = urlBuild.build();

                    Intent intent = new Intent(XorCodec.decode("", ""));
                    intent.setData(uri);
                    intent.setPackage(XorCodec.decode("", ""));
                    intent.addFlags(524288);
                    return intent;
                }
            default:
                return null;
        }
    }

    /**
     * Returns 0 when usable, 1 when the package is not found, 2 when it is older than
     * requiredVersion, 3 when it is disabled, 9 when one of the package checks fails, or 18 when a
     * not-found package looks as if it is being installed. The statusCheck block computes the
     * first status, and each failure breaks out with libVerLack set; the updateCheck block can
     * then turn a 1 into 18. Throws when the app's manifest value is 0 or differs from
     * PlayServicesUtil.servicesVersionCode.
     */
    public int checkGooglePlayServicesAvailable(Context context, int requiredVersion) {
        int sdkVersion = PlayServicesUtil.servicesVersionCode;
        boolean isSubCheck;
        String packageName;
        byte libVerLack;
        statusCheck:
        {
            try {
                // The string itself is discarded; a failed lookup is only logged as an error.
                context.getResources().getString(R.string.common_google_play_services_unknown_issue);
            } catch (Throwable e) {
                Log.e(XorCodec.decode("", ""), XorCodec.decode("", ""));
            }

            boolean isPlayPackage = PlayServicesUtil.googlePlayPackage.equals(context.getPackageName());
            // The manifest check is skipped when the caller is the googlePlayPackage itself or
            // when PlayServicesUtil.updateInProgress is set.
            if (!isPlayPackage && !PlayServicesUtil.updateInProgress.get()) {
                // Only the first caller to take this lock reads the metadata: it sets 〇Ooo and
                // stores the manifest integer in 〇O8, and later callers reuse that value.
                synchronized (com.google.android.gms.common.internal.u3007u3007_2.O8〇oO8〇88) {
                    if (!com.google.android.gms.common.internal.u3007u3007_2.〇Ooo) {
                        com.google.android.gms.common.internal.u3007u3007_2.〇Ooo = true;
                        packageName = context.getPackageName();
                        PackageQuery queryClient = ClientHolder.getClient(context);

                        try {
                            // Flag 128 asks for the metadata bundle; when the bundle is null, 〇O8
                            // stays unchanged.
                            Bundle bundle = queryClient.getApplicationInfo(packageName, 128).metaData;
                            if (bundle != null) {
                                bundle.getString(XorCodec.decode("", ""));
                                com.google.android.gms.common.internal.u3007u3007_2.〇O8 = bundle.getInt(XorCodec.decode("", ""));
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.wtf(XorCodec.decode("", ""), XorCodec.decode("", ""), e);
                        }
                    }
                }
                int runningVerIndex = com.google.android.gms.common.internal.u3007u3007_2.〇O8;
                // A value of 0 throws the missing-value exception, and any other value that
                // differs from PlayServicesUtil.servicesVersionCode throws the incorrect-value
                // exception carrying that value.
                if (runningVerIndex == 0) {
                    throw new GooglePlayServicesMissingManifestValueException();
                }

                if (runningVerIndex != PlayServicesUtil.servicesVersionCode) {
                    throw new GooglePlayServicesIncorrectManifestValueException(runningVerIndex);
                }
            }

            // isSubCheck is true only when FeatureChecker.isNougatWithoutFeature is false and
            // neither system feature is present. FeatureChecker.hasSdk21Feature caches the feature
            // result after the first computation.
            if (!FeatureChecker.isNougatWithoutFeature(context)) {
                if (FeatureChecker.hasSdk21Feature == null) {
                    FeatureChecker.hasSdk21Feature = context.getPackageManager().hasSystemFeature(XorCodec.decode("", "")) || context.getPackageManager().hasSystemFeature(XorCodec.decode("", ""));
                }

                if (!FeatureChecker.hasSdk21Feature) {
                    isSubCheck = true;
                } else {
                    isSubCheck = false;
                }
            } else {
                isSubCheck = false;
            }

            // A negative requiredVersion throws IllegalArgumentException here.
            com.google.android.gms.common.internal.Preconditions.checkArgument(requiredVersion >= 0);
            packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo instPkgInfo = null;
            PackageInfo ret;
            if (isSubCheck) {
                try {
                    // Flag 8256 is 64 plus 8192, so signatures come back for the comparison
                    // further down; if this package is missing, the status is 9.
                    instPkgInfo = pm.getPackageInfo(PlayServicesUtil.logTag, 8256);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w(XorCodec.decode("", ""), String.valueOf(packageName).concat(XorCodec.decode("", "")));
                    libVerLack = 9;
                    break statusCheck;
                }
            }

            try {
                // Flag 64 requests signatures, which the comparison with instPkgInfo reads later.
                ret = pm.getPackageInfo(PlayServicesUtil.googlePlayPackage, 64);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(XorCodec.decode("", ""), String.valueOf(packageName).concat(XorCodec.decode("", "")));
                libVerLack = 1;
                break statusCheck;
            }

            // O8〇oO8〇88 runs with the context before either package is passed to 〇o0〇o0, and a
            // false result for either package gives status 9.
            com.google.android.gms.common.O8u3007oO8u300788_2.O8〇oO8〇88(context);
            if (!com.google.android.gms.common.O8u3007oO8u300788_2.〇o0〇o0(ret, true)) {
                Log.w(XorCodec.decode("", ""), String.valueOf(packageName).concat(XorCodec.decode("", "")));
                libVerLack = 9;
                break statusCheck;
            }

            if (isSubCheck) {
                com.google.android.gms.common.internal.Preconditions.checkNotNull(instPkgInfo);
                if (!com.google.android.gms.common.O8u3007oO8u300788_2.〇o0〇o0(instPkgInfo, true)) {
                    Log.w(XorCodec.decode("", ""), String.valueOf(packageName).concat(XorCodec.decode("", "")));
                    libVerLack = 9;
                    break statusCheck;
                }
            }

            // Only the first signature of each package is compared.
            if (isSubCheck && instPkgInfo != null && !instPkgInfo.signatures[0].equals(ret.signatures[0])) {
                Log.w(XorCodec.decode("", ""), String.valueOf(packageName).concat(XorCodec.decode("", "")));
                libVerLack = 9;
                break statusCheck;
            }

            int runningVersion = ret.versionCode;
            // Both versions are divided by 1000, and -1 stays -1. For example, running 12449999
            // gives 12449 and required 12451000 gives 12451, so the status is 2; running 12451999
            // against 12451000 gives 12451 on both sides and passes.
            if ((runningVersion == -1 ? -1 : runningVersion / 1000) < (requiredVersion == -1 ? -1 : requiredVersion / 1000)) {
                int nameLength = String.valueOf(packageName).length();
                StringBuilder versionMessage = new StringBuilder(nameLength + 82);
                versionMessage = versionMessage.append(XorCodec.decode("", "")).append(packageName).append(XorCodec.decode("", "")).append(requiredVersion).append(XorCodec.decode("", "")).append(runningVersion);
                Log.w(XorCodec.decode("", ""), versionMessage.toString());
                libVerLack = 2;
                break statusCheck;
            }

            ApplicationInfo appInfo = ret.applicationInfo;
            // When the PackageInfo has no applicationInfo, it is fetched separately, and a failed
            // lookup makes the status 1.
            if (appInfo == null) {
                try {
                    appInfo = pm.getApplicationInfo(PlayServicesUtil.googlePlayPackage, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.wtf(XorCodec.decode("", ""), String.valueOf(packageName).concat(XorCodec.decode("", "")), e);
                    libVerLack = 1;
                    break statusCheck;
                }
            }

            if (!appInfo.enabled) {
                libVerLack = 3;
            } else {
                libVerLack = 0;
            }
        }

        // A missing package may still be in the middle of an install session.
        boolean possiblyUpdating = true;
        updateCheck:
        {
            // Only status 1 can become 18. A status of 18 reaches the return unchanged, and every
            // other status sets possiblyUpdating to false.
            if (libVerLack != 18) {
                if (libVerLack == 1) {
                    packageName = PlayServicesUtil.googlePlayPackage;
                    boolean isSamePackage = packageName.equals(packageName);
                    sessionCheck:
                    {
                        List<PackageInstaller.SessionInfo> sessions;
                        try {
                            // Any exception from the installer query ends the session scan, and
                            // the status stays 1.
                            sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
                        } catch (Exception e) {
                            break sessionCheck;
                        }
                        for (PackageInstaller.SessionInfo session : sessions) {
                            // An install session for the package makes the method return 18.
                            if (packageName.equals(session.getAppPackageName())) {
                                break updateCheck;
                            }
                        }
                        PackageManager installerPm = context.getPackageManager();
                        try {
                            // Flag 8192 lets the lookup find packages that are not fully
                            // installed. isSamePackage compares the name with itself, so when the
                            // lookup succeeds, the enabled flag alone decides between 18 and 1; if
                            // the lookup fails, the status stays 1.
                            ApplicationInfo installedInfo = installerPm.getApplicationInfo(packageName, 8192);
                            if (isSamePackage) {
                                possiblyUpdating = installedInfo.enabled;
                                break updateCheck;
                            }
                            if (installedInfo.enabled && !PlayServicesUtil.isUserRestricted(context)) {
                                break updateCheck;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                    }
                }
                possiblyUpdating = false;
            }
        }
        if (possiblyUpdating) {
            return 18;
        }

        return libVerLack;
    }
}
