/*
 * Runs one of two jobs on call, chosen by taskType. Type 0 reads the device's advertising ID info
 * and builds a LoadState from it. Any other type looks up this app's package info and returns the
 * result of MatrixUtils.fetchWithTimeout for its package name and version code. Both jobs take the
 * application context from the AdLoader2 given to the constructor, and errors from the package
 * lookup, I/O or status checks propagate out of call.
 */
package ads.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.availability.StatusException;
import app.info.ServiceInfoClient;
import app.strings.XorCodec;
import app.support.util.MatrixUtils;

public final class InstallIdCallable implements Callable {
    public final int taskType;
    public final AdLoader2 source;

    public InstallIdCallable(AdLoader2 source, int taskType) {
        this.taskType = taskType;
        // Both branches store source the same way; taskType only matters later, in call.
        switch (this.taskType) {
            default:
                this.source = source;
                break;
            case 1:
                this.source = source;
                break;
        }
    }

    @Override
    public Object call()
            throws PackageManager.NameNotFoundException,
            IOException,
            StatusException {
        // Only 0 selects the advertising ID job; every other value falls to the package lookup.
        switch (this.taskType) {
            case 0:
                Context context = source.appContext;
                RequestBuilder10 installIdBuilder = LoadState.newRequestBuilder();
                ServiceInfoClient.IdInfo adInfo = ServiceInfoClient.getAdvertisingIdInfo(context);
                String adTrackingId = adInfo.id;
                // An ID that fails the decoded pattern is kept as returned, and only a matching
                // one is parsed as a UUID.
                if (adTrackingId != null && adTrackingId.matches(
                        XorCodec.decode("",
                                ""))) {
                    // Re-encode the UUID as its 16 raw bytes in URL-safe Base64 without padding or wrapping.
                    UUID uuid = UUID.fromString(adTrackingId);
                    byte[] uuidBytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(uuidBytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    // 16 bytes encode to 22 characters here instead of the padded 24.
                    adTrackingId = Base64.encodeToString(uuidBytes, 11);
                }

                // With no ID the builder is built untouched: no tag, no limit flag and no set
                // marker.
                if (adTrackingId != null) {
                    installIdBuilder.setTag(adTrackingId);
                    boolean limitAdTracking = adInfo.limitAdTracking;
                    // Direct writes to installIdBuilder.instance must first copy an already-built
                    // message and clear isBuilt, so a message returned by an earlier build is not
                    // changed in place; the check repeats before each such write.
                    if (installIdBuilder.isBuilt) {
                        installIdBuilder.copyOnWrite();
                        installIdBuilder.isBuilt = false;
                    }
                    LoadState.setLimitAdTracking(installIdBuilder.instance, limitAdTracking);
                    if (installIdBuilder.isBuilt) {
                        installIdBuilder.copyOnWrite();
                        installIdBuilder.isBuilt = false;
                    }
                    LoadState.markIdSet(installIdBuilder.instance);
                }

                return (LoadState) installIdBuilder.build();
            default:
                Context context_1 = source.appContext;
                // getPackageInfo throws NameNotFoundException if the package is not found, which
                // is why call declares it.
                PackageInfo packageInfo =
                        context_1.getPackageManager().getPackageInfo(context_1.getPackageName(), 0);
                // The version code is passed as its decimal string.
                return MatrixUtils.fetchWithTimeout(context_1,
                        context_1.getPackageName(),
                        Integer.toString(packageInfo.versionCode));
        }
    }
}
