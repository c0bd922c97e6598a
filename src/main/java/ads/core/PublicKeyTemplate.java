/*
 * Encryption interface with one operation; compute reports cipher failures as
 * GeneralSecurityException.
 */
package ads.core;

import java.security.GeneralSecurityException;

/** A cipher without authentication (AES-CTR): the output carries the random IV in front of the ciphertext. */
public interface PublicKeyTemplate {
    byte[] compute(byte[] plaintext) throws GeneralSecurityException;
}
