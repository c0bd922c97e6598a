/*
 * Checks whether a package, whose name comes from a decoded key string, is installed at or above a
 * minimum version code. It uses the context of the app service taken from an AppEventStore.
 */
package app.upload;

import app.upload.KeyStrings;
import app.instant.ClientHolder;
import app.instant.PackageQuery;

import com.google.android.gms.measurement.internal.u3007oO_2;

public final class PackageVersionChecker {
    public final u3007oO_2 appContext;

    public PackageVersionChecker(final AppEventStore appEventStore) {
        this.appContext = appEventStore.appService;
    }

    public final boolean isPlayServicesCompatible() {
        try {
            final PackageQuery clientHolder = ClientHolder.getClient(this.appContext.O8〇oO8〇88);
            // With no client, the check logs a warning and reports false.
            if (clientHolder == null) {
                this.appContext.O〇〇〇o().warnLogger.log(KeyStrings.decode("", ""));
                return false;
            }
            final String decode = KeyStrings.decode("", "");
            // Flag 128 is PackageManager.GET_META_DATA. Any lookup failure, such as a package that
            // is not installed, ends in the catch and yields false.
            return clientHolder.context.getPackageManager().getPackageInfo(decode, 128).versionCode >= 80837300;
        }
        catch (Exception ex) {
            this.appContext.O〇〇〇o().warnLogger.log(KeyStrings.decode("", ""), ex);
            return false;
        }
    }
}
