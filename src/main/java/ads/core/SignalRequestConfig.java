/*
 * Checks a downloaded program file and returns whether it may be loaded, or throws
 * GeneralSecurityException.
 */
package ads.core;

import java.io.File;

/** Checks a downloaded program file before it is loaded. */
public interface SignalRequestConfig {
    boolean verify(File file) throws java.security.GeneralSecurityException;
}
