// Stand-in for an obfuscated class of the measurement client (measurement.internal): the app metadata
// of the measurement hub (package name, Google app id, version, installer, signature hash, ids). It is
// filled once (〇00oOOo) on the worker thread.
package com.google.android.gms.measurement.internal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class u3007Ooo_2 extends Oo0_2 {
    /** Package name. */
    public String O〇o8ooOo〇;
    /** Google app id. */
    public String gmpAppId;
    /** Version name. */
    public String 〇o0〇o0;
    /** Version code. */
    public int 〇oO;
    /** Installer package. */
    public String Oo0;
    /** Hash of the signing certificate (0 until computed). */
    public long 〇O;
    /** Target SDK. */
    public int OO〇8;
    /** Ad-mob app id, when the manifest holds one. */
    public String O〇80Oo0O;
    /** Version of the measurement module given at start. */
    public long 〇o〇0O〇0O;
    /** Events that may be logged (null: all). */
    public List 〇〇;
    /** Random id of this install. */
    public String 〇00oOOo;
    /** App instance id and when it was read. */
    public String Oo;
    public long o0o8〇;
    /** Whether the metadata has been read. */
    public boolean 〇Ooo;

    public u3007Ooo_2(u3007oO_2 hub, long moduleVersion) {
        super(hub, 0);
        this.〇o〇0O〇0O = moduleVersion;
    }

    /** Reads the metadata from the package manager. */
    public final void 〇00oOOo() {
        String packageName = O8〇oO8〇88.O8〇oO8〇88.getPackageName();
        PackageManager pm = O8〇oO8〇88.O8〇oO8〇88.getPackageManager();
        String installer = "manual_install";
        String versionName = "Unknown";
        int versionCode = Integer.MIN_VALUE;
        if (pm == null) {
            O8〇oO8〇88.O〇〇〇o().Oo0.log("PackageManager is null, app identity information might be inaccurate", packageName);
        } else {
            try {
                String name = pm.getInstallerPackageName(packageName);
                if (name != null) {
                    installer = name;
                }
            } catch (IllegalArgumentException e) {
                O8〇oO8〇88.O〇〇〇o().Oo0.log("Error retrieving app installer package name", packageName);
            }
            try {
                PackageInfo info = pm.getPackageInfo(packageName, 0);
                if (info != null) {
                    versionName = info.versionName == null ? versionName : info.versionName;
                    versionCode = info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                O8〇oO8〇88.O〇〇〇o().Oo0.log("Error retrieving package info", packageName);
            }
        }
        this.O〇o8ooOo〇 = packageName;
        this.Oo0 = installer;
        this.〇o0〇o0 = versionName;
        this.〇oO = versionCode;
        this.OO〇8 = Build.VERSION.SDK_INT;
    }

    /** Marks the start as done. */
    public final void oo0〇OO〇O8() {
    }

    /** Checks that the metadata has been read. */
    public final void 〇〇() {
        if (!〇Ooo) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final String O〇80Oo0O() {
        〇〇();
        return O〇o8ooOo〇;
    }

    public final String getAppId() {
        return O〇80Oo0O();
    }

    public final String Oo() {
        〇〇();
        return gmpAppId;
    }

    /** Reads the app instance id again. */
    public final void o0o8〇() {
        〇o〇0O〇0O();
        Oo = O8〇oO8〇88.〇oO00O().〇O8O00oo〇.get();
        o0o8〇 = O8〇oO8〇88.Oo.currentTimeMillis();
    }
}
