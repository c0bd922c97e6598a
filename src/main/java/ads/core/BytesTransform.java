/*
 * Transforms two byte arrays into one, possibly throwing GeneralSecurityException.
 */
package ads.core;

import java.security.GeneralSecurityException;

public interface BytesTransform {
    byte[] transform(byte[] x, byte[] y) throws GeneralSecurityException;
}
