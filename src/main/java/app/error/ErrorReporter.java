/*
 * Keeps a weakly held set of owners whose code failed. report adds the owner and logs the error,
 * and the three query methods all ask the same set.
 */
package app.error;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Guard for code that must never crash its host: an object (or class) whose guarded code threw is
 * remembered, and its guarded entry points are skipped from then on.
 */
public final class ErrorReporter {
    /**
     * Weak keys let a failed owner still be garbage-collected; the synchronized wrapper lets
     * threads report and query at the same time.
     */
    private static final Set<Object> failed = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    public static boolean isDisabled(Object owner) {
        return failed.contains(owner);
    }

    public static boolean isSuppressed(Object owner) {
        return isDisabled(owner);
    }

    public static boolean shouldSkip(Object owner) {
        return isDisabled(owner);
    }

    public static void report(Throwable error, Object owner) {
        if (owner != null) {
            failed.add(owner);
        }
        Log.w(ErrorReporter.class.getSimpleName(), error);
    }
}
