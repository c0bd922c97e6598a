/*
 * Keeps five long-valued preferences and a cached advertising id on the app service's preferences
 * object. getStoredIdPair checks ad-storage consent first, then serves the cached id until its
 * expiry passes and refreshes it from the advertising-id service when it does. getStoredId hashes
 * whatever id that returns. load and ensureLoaded only assert the caller's thread and the store's
 * startup, so callers use them as guards.
 */
package app.upload;

import android.util.Pair;

import com.google.android.gms.measurement.internal.O8u3007oO8u300788_2;
import com.google.android.gms.measurement.internal.u3007O_2;
import com.google.android.gms.measurement.internal.u3007o0u3007o0_2;

import app.info.ServiceInfoClient;
import app.strings.XorCodec;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * What the measurement store keeps between runs about uploading (the last attempt, success, failure and
 * server-busy times, and the random daily offset of the upload time), plus the advertising id that an
 * app's resettable id is derived from. Times live in the measurement preferences.
 */
public final class AppOwner {
    public final AppEventStore service;
    public final LongPreference lastUploadAttempt;
    public final LongPreference lastSuccessMillis;
    public final LongPreference failureTime;
    public final LongPreference busyTime;
    public final LongPreference installMillis;

    /**
     * All five preferences are bound to the app service's preferences object, and each has 0 as
     * its default value.
     */
    public AppOwner(AppEventStore service) {
        this.service = service;
        u3007o0u3007o0_2 prefs = service.appService.prefs;
        this.lastUploadAttempt = new LongPreference(prefs, XorCodec.decode("", ""), 0L);
        this.lastSuccessMillis = new LongPreference(prefs, XorCodec.decode("", ""), 0L);
        this.failureTime = new LongPreference(prefs, XorCodec.decode("", ""), 0L);
        this.busyTime = new LongPreference(prefs, XorCodec.decode("", ""), 0L);
        this.installMillis = new LongPreference(prefs, XorCodec.decode("", ""), 0L);
    }

    /** Checks that the caller runs on the measurement worker. */
    public final void load() {
        service.getTaskExecutor().assertOnPriorityThread();
    }

    /** Checks that the store has started. */
    public final void ensureLoaded() {
        service.checkInitialized();
    }

    /**
     * The advertising id and whether ad tracking is limited, read from the advertising-id service and kept
     * in the preferences until the configured lifetime ends. Without ad-storage consent the id is empty.
     */
    public final Pair<String, Boolean> getStoredIdPair(String appId, ConsentSettings consent) {
        if (!consent.isGranted(O8u3007oO8u300788_2.〇O8O00oo〇)) {
            return new Pair<>(XorCodec.decode("", ""), Boolean.FALSE);
        }
        u3007o0u3007o0_2 prefs = service.appService.prefs;
        long now = service.getConfig().currentTimeMillis();
        // The id is refreshed when nothing is cached yet or the expiry has been reached. For
        // example, a read at 1000 ms with a lifetime flag of 100 sets the expiry to 1100, so a
        // call at 1050 gets the cached pair and the call at 1100 reads again.
        if (prefs.〇O == null || now >= prefs.〇〇) {
            // The expiry moves forward before the read, so a read that throws is not retried on
            // every call but only once the new expiry passes.
            prefs.〇〇 = now + service.getSettings().getLongFlag(appId, CacheConfigs.shortTimeoutConfig);
            try {
                ServiceInfoClient.IdInfo info = ServiceInfoClient.getAdvertisingIdInfo(service.appService.context);
                prefs.〇O = info.id == null ? XorCodec.decode("", "") : info.id;
                prefs.limitAdTracking = info.limitAdTracking;
            } catch (Exception e) {
                service.getLogger().O〇80Oo0O.〇o0〇o0(XorCodec.decode("", ""), e);
                prefs.〇O = XorCodec.decode("", "");
            }
        }
        return new Pair<>(prefs.〇O, prefs.limitAdTracking);
    }

    /** The app's resettable id: the MD5 hex of the advertising id, or null when there is none to hash. */
    public final String getStoredId(String appId) {
        String id = getStoredIdPair(appId, service.getConsentSettings(appId)).first;
        MessageDigest digest = u3007O_2.〇oO00O();
        if (digest == null) {
            return null;
        }
        // Signum 1 makes the digest bytes a non-negative BigInteger, so a leading high bit cannot
        // turn the number negative before formatting.
        return String.format(Locale.US, XorCodec.decode("", ""), new BigInteger(1, digest.digest(id.getBytes())));
    }
}
