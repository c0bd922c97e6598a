/*
 * Decides whether a calling uid is allowed. checkPackageAccess uses AppOpsManager to confirm that
 * the uid owns a named package. Only after that does isCallerAllowed load a package's signature
 * info, run the 〇o0〇o0 checks on it and, where needed, apply a PlayServicesUtil test.
 */
package app.util5;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Objects;

import app.availability.PlayServicesUtil;
import app.instant.ClientHolder;
import app.instant.PackageQuery;
import app.strings.XorCodec;

public final class PackageVerifier {

    public static boolean isCallerAllowed(Context context, int callerUid) {
        if (!checkPackageAccess(context, callerUid, XorCodec.decode("", ""))) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // 64 = PackageManager.GET_SIGNATURES
            PackageInfo packageInfo = packageManager.getPackageInfo(XorCodec.decode("", ""), 64);
            com.google.android.gms.common.O8u3007oO8u300788_2 instance = com.google.android.gms.common.O8u3007oO8u300788_2.O8〇oO8〇88(context);
            Objects.requireNonNull(instance);
            if (packageInfo == null) {
                return false;
            }
            // A pass with false allows the caller at once. Otherwise a pass with true is still
            // required, and then the result rests on PlayServicesUtil.isGooglePlayServicesValid.
            if (com.google.android.gms.common.O8u3007oO8u300788_2.〇o0〇o0(packageInfo, false)) {
                return true;
            }
            if (!com.google.android.gms.common.O8u3007oO8u300788_2.〇o0〇o0(packageInfo, true)) {
                return false;
            }
            if (PlayServicesUtil.isGooglePlayServicesValid(instance.context)) {
                return true;
            }
            Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            if (Log.isLoggable(XorCodec.decode("", ""), 3)) {
                Log.d(XorCodec.decode("", ""), XorCodec.decode("", ""));
            }
            return false;
        }
    }

    @TargetApi(19)
    public static boolean checkPackageAccess(Context context, int callerUid, String packageName) {
        PackageQuery holder = ClientHolder.getClient(context);
        Objects.requireNonNull(holder);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) holder.context.getSystemService(XorCodec.decode("", ""));
            if (appOpsManager == null) {
                throw new NullPointerException(XorCodec.decode("", ""));
            }
            // checkPackage throws SecurityException when the package does not belong to the uid,
            // which becomes false. A null AppOpsManager instead throws NullPointerException out of
            // the method, because only SecurityException is caught.
            appOpsManager.checkPackage(callerUid, packageName);
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }
}
