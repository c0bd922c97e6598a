/*
 * Caches Play services availability results by minimum APK version, so repeated checks can skip
 * the provider call.
 */
package app.account;

import android.content.Context;
import android.util.SparseIntArray;

import app.api.core.Api;
import app.availability.PlayServicesAvailability;

import com.google.android.gms.common.internal.Preconditions;

public final class VersionCache {
    public PlayServicesAvailability provider;
    public final SparseIntArray versionCache = new SparseIntArray();

    public VersionCache(PlayServicesAvailability provider) {
        Preconditions.checkNotNull(provider);
        this.provider = provider;
    }

    /**
     * A client that is not signed in always gets 0 and never touches the cache. Otherwise a status
     * already cached for the client's minimum version is returned as it is.
     */
    public final int resolveVersion(Context context, Api.Client client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int i = 0;
        if (!client.isSignedIn()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        // -1 is the miss marker for this lookup.
        int status = this.versionCache.get(minApkVersion, -1);
        if (status == -1) {
            // A success cached for a higher minimum version also holds for this one.
            int index = 0;
            // Example: with the cache {12000: 0} and a minimum of 11000, key 12000 is higher and
            // holds 0, so the loop breaks with i still 0, and 0 is cached for 11000. With the
            // cache {10000: 0}, no key qualifies, i becomes -1, and the provider decides.
            while (true) {
                if (index >= this.versionCache.size()) {
                    i = -1;
                    break;
                }
                int keyAt = this.versionCache.keyAt(index);
                if (keyAt > minApkVersion && this.versionCache.get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (i == -1) {
                status = this.provider.checkGooglePlayServicesAvailable(context, minApkVersion);
            } else {
                status = i;
            }
            // Every computed status is stored, failures included, so later calls for this minimum
            // return it without asking the provider.
            this.versionCache.put(minApkVersion, status);
            return status;
        }
        return status;
    }
}
