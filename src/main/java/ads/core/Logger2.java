/*
 * Runs a caller-supplied boolean probe with StrictMode's disk-read and disk-write checks lifted
 * for the calling thread, then restores the thread's earlier policy; the shared instance checker
 * is the entry point.
 */
package ads.core;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

import app.util3.AppLog;

/**
 * Runs a short probe of the device (storage, files) on the calling thread with disk reads and writes
 * allowed for its duration; a probe that fails counts as a "no".
 */
public final class Logger2 {
    public static final Logger2 checker = new Logger2();

    public Boolean check(Context context, Callable<Boolean> probe) {
        // The current policy is kept so the finally block can put back exactly it, even when the
        // probe throws.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            // Builds on the current policy, so only the disk read and write checks are relaxed and
            // every other check stays as it was.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            Boolean result = probe.call();
            // A null answer from the probe counts as false.
            return result != null ? result : Boolean.FALSE;
        } catch (Exception e) {
            AppLog.errorThrowable(StringTable.StringDecoder.decode("", ""), e);
            return Boolean.FALSE;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
