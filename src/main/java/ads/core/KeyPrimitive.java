/*
 * Encrypts with AES-GCM-SIV using a key checked once at construction. Each apply draws a fresh
 * nonce from one shared SecureRandom, seals the plaintext and prefixes the nonce to the result.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM-SIV authenticated encryption through the platform's cipher (the key manager is registered only
 * where the platform has it): output is a random 12-byte nonce, then the ciphertext with its 16-byte tag.
 */
public final class KeyPrimitive implements CipherOperation {
    private static final int NONCE_SIZE = 12;
    private static final SecureRandom RANDOM = new SecureRandom();
    private final SecretKeySpec key;

    public KeyPrimitive(byte[] keyValue) throws InvalidAlgorithmParameterException {
        // Only 16- or 32-byte keys are accepted. Any other length fails here instead of at
        // encryption time.
        if (keyValue.length != 16 && keyValue.length != 32) {
            throw new InvalidAlgorithmParameterException();
        }
        this.key = new SecretKeySpec(keyValue, "AES");
    }

    @Override
    public byte[] apply(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_SIZE];
        RANDOM.nextBytes(nonce);
        // A new Cipher is obtained on every call, so calls share no cipher state.
        Cipher cipher = Cipher.getInstance("AES/GCM-SIV/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
        // Null or empty associated data is skipped entirely.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        byte[] sealed = cipher.doFinal(plaintext);
        // The 128-bit tag adds 16 bytes, so a 10-byte plaintext gives 12 + 10 + 16 = 38 bytes.
        byte[] result = new byte[NONCE_SIZE + sealed.length];
        System.arraycopy(nonce, 0, result, 0, NONCE_SIZE);
        System.arraycopy(sealed, 0, result, NONCE_SIZE, sealed.length);
        return result;
    }
}
