/*
 * Encrypts a byte array with AES in CTR mode under a key fixed at construction, and returns the IV
 * followed by the ciphertext. The constructor checks the key length and the IV size once. compute
 * then draws a fresh random IV on every call, so two calls on the same input give different
 * outputs.
 */
package ads.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

/** AES in counter mode with a random IV of the key's IV size, sent in front of the ciphertext. */
public final class AesCipher implements PublicKeyTemplate {
    public final SecretKeySpec key;
    public final int ivSize;

    public AesCipher(byte[] keyBytes, int ivSize) throws GeneralSecurityException {
        CryptoParams.checkKeySize(keyBytes.length);
        // Only 12 to 16 bytes are accepted, so the IV always fits in the 16-byte counter block
        // that compute builds.
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        this.key = new SecretKeySpec(keyBytes, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public byte[] compute(byte[] plaintext) throws GeneralSecurityException {
        // Guards the int array size ivSize + plaintext.length. With ivSize 16, a plaintext of
        // Integer.MAX_VALUE - 15 bytes is refused.
        if (plaintext.length > Integer.MAX_VALUE - ivSize) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        byte[] output = new byte[ivSize + plaintext.length];
        byte[] iv = RandomBytes.randomBytes(ivSize);
        System.arraycopy(iv, 0, output, 0, ivSize);
        // the counter block is the IV padded with zeros to the block size
        byte[] counter = new byte[16];
        // With ivSize 12, bytes 12 to 15 of the block stay zero.
        System.arraycopy(iv, 0, counter, 0, ivSize);
        Cipher cipher = EngineFactory.CIPHER.newEngine("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(counter));
        // The ciphertext goes straight after the IV, at offset ivSize. CTR without padding writes
        // exactly as many bytes as it reads, so any other count is rejected below.
        int written = cipher.doFinal(plaintext, 0, plaintext.length, output, ivSize);
        if (written != plaintext.length) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        return output;
    }
}
