package ads.core;

import app.parcel2.LogUtils;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the class and method names of the unpacked signal-collector code ({@link DexCacheLoader}): a name
 * is Base64 text of a 16-byte IV followed by the AES-CBC ciphertext under the loader's 128-bit key.
 */
public final class NameCipher {
    private static final int BLOCK_SIZE = 16;

    public final byte[] decrypt(byte[] key, String encoded) throws CryptoException {
        if (key == null || key.length != BLOCK_SIZE) {
            throw new CryptoException(1);
        }
        byte[] data;
        try {
            data = LogUtils.decodeBase64(encoded, false);
        } catch (IllegalArgumentException e) {
            throw new CryptoException(e, 2);
        }
        if (data.length <= BLOCK_SIZE) {
            throw new CryptoException(2);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Arrays.copyOf(data, BLOCK_SIZE)));
            return cipher.doFinal(data, BLOCK_SIZE, data.length - BLOCK_SIZE);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e, 3);
        }
    }
}
