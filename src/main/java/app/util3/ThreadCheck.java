/*
 * Compares the caller's looper with the main looper by identity; a thread with no looper gets null
 * and so is not treated as main.
 */
package app.util3;

import android.os.Looper;

/** Whether work that must not run on the main thread has to be handed to a worker first. */
public final class ThreadCheck {
    private ThreadCheck() {
    }

    /** True on the main thread: the caller posts itself to its worker instead of running. */
    public static boolean needsRepost() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
