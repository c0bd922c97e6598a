/*
 * Static helpers and shared flags around the Play services package. getRemoteContext opens that
 * package's context, or returns null when it is not installed. isUserRestricted reads the app's
 * restrictions bundle. isGooglePlayServicesValid checks the package's signatures once and caches
 * the outcome in static fields.
 */
package app.availability;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;

import app.instant.ClientHolder;
import app.strings.XorCodec;

import com.google.android.gms.common.O8u3007oO8u300788_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class PlayServicesUtil {

    @Deprecated
    public static final String googlePlayPackage = XorCodec.decode("", "");

    public static final String logTag;
    @Deprecated
    public static final int servicesVersionCode;
    public static boolean isPlayPackageValid;
    public static boolean playPackageChecked;
    /**
     * Cleared by PlayServicesErrorHelper.postNotification when it posts for codes 1 to 3.
     */
    public static final AtomicBoolean notificationSuppressed;

    public static final AtomicBoolean updateInProgress;
    static {
        XorCodec.decode("", "");
        logTag = XorCodec.decode("", "");
        servicesVersionCode = 12451000;
        isPlayPackageValid = false;
        playPackageChecked = false;
        notificationSuppressed = new AtomicBoolean();
        updateInProgress = new AtomicBoolean();
    }

    public static Context getRemoteContext(Context context) {
        try {
            // Flag 3 combines CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY. A missing package
            // yields null rather than an exception.
            return context.createPackageContext(googlePlayPackage, 3);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @TargetApi(18)
    public static boolean isUserRestricted(Context context) {
        Object systemService = context.getSystemService(XorCodec.decode("", ""));
        com.google.android.gms.common.internal.Preconditions.checkNotNull(systemService);
        Bundle applicationRestrictions = ((UserManager) systemService).getApplicationRestrictions(context.getPackageName());
        // True only when a restrictions bundle exists and its decoded key holds exactly the
        // decoded value.
        return applicationRestrictions != null && XorCodec.decode("", "").equals(applicationRestrictions.getString(XorCodec.decode("", "")));
    }

    public static boolean isGooglePlayServicesValid(Context context) {
        // The check runs once per process. The finally block marks it done even after
        // NameNotFoundException, so a missing package keeps isPlayPackageValid at its earlier
        // value, false unless set before.
        if (!playPackageChecked) {
            try {
                // Flag 64 is GET_SIGNATURES, which the two O8u3007oO8u300788_2 checks below read.
                PackageInfo packageInfo = ClientHolder.getClient(context).getPackageInfo(googlePlayPackage, 64);
                O8u3007oO8u300788_2.O8〇oO8〇88(context);
                if (packageInfo != null && !O8u3007oO8u300788_2.〇o0〇o0(packageInfo, false) && O8u3007oO8u300788_2.〇o0〇o0(packageInfo, true)) {
                    isPlayPackageValid = true;
                } else {
                    isPlayPackageValid = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""), e);
            } finally {
                playPackageChecked = true;
            }
        }
        // A failed check returns false only when Build.TYPE equals the decoded type; on any other
        // build type the method returns true.
        return isPlayPackageValid || !XorCodec.decode("", "").equals(Build.TYPE);
    }
}
