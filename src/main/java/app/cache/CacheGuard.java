/*
 * Compares the calling thread's Looper with the main Looper; true means the caller runs on the
 * main thread.
 */
package app.cache;

import android.os.Looper;

/**
 * Says when flag values may not be read afresh: reading goes through content providers, so the main thread
 * gets the cached values only (see app/upload/LazyValue).
 */
public final class CacheGuard {
    public static boolean isRestricted() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
