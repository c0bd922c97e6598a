// Stand-in for an obfuscated class of Play services (common): the verifier that a package is signed
// with one of the known Play-services certificates (app.availability.SignatureChecker holds them).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

import app.availability.SignatureChecker;

public final class O8u3007oO8u300788_2 {
    private static O8u3007oO8u300788_2 instance;
    public final Context context;

    private O8u3007oO8u300788_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The verifier for this app, made once. */
    public static synchronized O8u3007oO8u300788_2 O8〇oO8〇88(Context context) {
        if (instance == null) {
            SignatureChecker.init(context);
            instance = new O8u3007oO8u300788_2(context);
        }
        return instance;
    }

    /**
     * Whether the package has exactly one signature and it is a known certificate: the primary one,
     * or with {@code allowSecondary} also the secondary one.
     */
    public static boolean 〇o0〇o0(PackageInfo packageInfo, boolean allowSecondary) {
        if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length != 1) {
            return false;
        }
        byte[] signature = packageInfo.signatures[0].toByteArray();
        if (Arrays.equals(signature, SignatureChecker.primaryCertificate.getBytes())) {
            return true;
        }
        return allowSecondary && Arrays.equals(signature, SignatureChecker.secondaryCertificate.getBytes());
    }

    /** Whether any package of the calling uid is signed with a known certificate. */
    public boolean 〇Ooo(int uid) {
        PackageManager packageManager = context.getPackageManager();
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null) {
            return false;
        }
        for (String packageName : packages) {
            try {
                if (〇o0〇o0(packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES), false)) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // try the next package of the uid
            }
        }
        return false;
    }
}
