/*
 * Tells whether a throwable is an ErrnoException with errno EACCES; only the throwable itself is
 * checked, not its causes, and null gives false.
 */
package ads.core;

import android.system.ErrnoException;
import android.system.OsConstants;

public final class EaccesChecker {
    public static boolean isPermissionDenied(Throwable error) {
        return isEacces(error);
    }

    private static boolean isEacces(Throwable error) {
        return (error instanceof ErrnoException)
                && ((ErrnoException) error).errno == OsConstants.EACCES;
    }
}
