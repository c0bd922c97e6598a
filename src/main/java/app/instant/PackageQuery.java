/*
 * Wraps package manager lookups on a held context and decides instant-app status for the current
 * binder caller. When the caller is this process, the cached check in InstantAppChecker is used.
 * Any other caller is resolved by uid to a package name, and that package is queried.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import app.util5.VersionUtils;

public class PackageQuery {
    public final Context context;

    public PackageQuery(Context context2) {
        this.context = context2;
    }

    public ApplicationInfo getApplicationInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(str, i);
    }

    public CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        // Looks up the info with no flags, then asks the package manager for the label of the
        // returned info.
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(str, 0);
        return context.getPackageManager().getApplicationLabel(applicationInfo);
    }

    public boolean isInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp2(context);
        }
        String str = null;
        if (VersionUtils.isOreoOrLater()) {
            str = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        }
        // Before Oreo, or when the uid has no name, the caller is reported as not instant.
        if (str != null) {
            return context.getPackageManager().isInstantApp(str);
        }
        return false;
    }
}
