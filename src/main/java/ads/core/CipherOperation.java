/*
 * Two-input byte-array operation that may throw a security exception.
 */
package ads.core;

import java.security.GeneralSecurityException;

public interface CipherOperation {

    byte[] apply(byte[] input1, byte[] input2) throws GeneralSecurityException;
}
