/*
 * Transforms a byte array under an int argument and may fail with GeneralSecurityException.
 */
package ads.core;

import java.security.GeneralSecurityException;

public interface Cryptor {
    byte[] transform(byte[] input, int i) throws GeneralSecurityException;
}
