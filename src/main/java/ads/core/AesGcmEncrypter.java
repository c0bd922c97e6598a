/*
 * Encrypts byte arrays under a fixed key, using a per-thread Cipher and a fresh random 12-byte IV
 * on each call. The output is the IV followed by the cipher's output. The constructor checks the
 * environment and the key size once. apply uses a GCM spec with a 128-bit tag, except that a plain
 * IV spec is used when Environment asks for a version check and the version is 19 or lower or
 * unknown. It then checks the number of bytes written.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import env.Environment;
import strings.StringDecoder;

public final class AesGcmEncrypter implements CipherOperation {
    /**
     * Cipher objects come through this ThreadLocal, so each thread calling apply gets its own
     * instance instead of sharing one.
     */
    public static final ThreadLocal<Cipher> CIPHER = new CipherThreadLocal();
    public final SecretKey key;

    /**
     * Throws GeneralSecurityException before the key is touched when the check call returns false.
     * The key length is validated before the key spec is built.
     */
    public AesGcmEncrypter(byte[] keyBytes) throws GeneralSecurityException {
        if (!com.google.android.gms.internal.ads.ou30070u30078ou3007_2.〇O8(2)) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        CryptoParams.checkKeySize(keyBytes.length);
        key = new SecretKeySpec(keyBytes, StringDecoder.decode("", ""));
    }

    @Override
    public final byte[] apply(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        int length = plaintext.length;
        // 2147483619 is Integer.MAX_VALUE minus 28, so length + 28 below cannot overflow; for
        // example, a 100-byte plaintext gives a 128-byte output.
        if (length > 2147483619) {
            String message = StringDecoder.decode("", "");
            throw new GeneralSecurityException(message);
        }
        // Output layout: 12-byte IV, ciphertext, 16-byte tag
        byte[] output = new byte[length + 28];
        byte[] iv = RandomBytes.randomBytes(12);
        System.arraycopy(iv, 0, output, 0, 12);
        int ivLength = iv.length;
        AlgorithmParameterSpec spec = null;
        if (Environment.needsVersionCheck()) {
            // If reflection fails the value stays -1, and since -1 is at most 19 the plain IV spec
            // is chosen.
            int sdkVersion = -1;
            try {
                sdkVersion = Class.forName(StringDecoder.decode("", ""))
                        .getDeclaredField(StringDecoder.decode("", "")).getInt(null);
            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
                // version stays unknown
            }
            // Old or unknown versions get a plain IV spec
            if (sdkVersion <= 19) {
                spec = new IvParameterSpec(iv, 0, ivLength);
            }
        }
        if (spec == null) {
            spec = new GCMParameterSpec(128, iv, 0, ivLength);
        }
        ThreadLocal<Cipher> cipher = CIPHER;
        // Mode 1 is Cipher.ENCRYPT_MODE. init runs on every call so that each encryption uses the
        // newly drawn IV.
        cipher.get().init(1, key, spec);
        int written = cipher.get().doFinal(plaintext, 0, length, output, 12);
        // The ciphertext plus a 16-byte tag must be exactly length + 16 bytes; for example, 100
        // plaintext bytes must give 116 written at offset 12. Any other count is reported with the
        // expected 16 and the actual extra byte count.
        if (written != length + 16) {
            Object[] args = {16, written - length};
            String message = String.format(StringDecoder.decode("", ""), args);
            throw new GeneralSecurityException(message);
        }
        return output;
    }
}
