/*
 * Encrypts a byte array and returns a fresh random IV of ivSize bytes followed by the ciphertext.
 * The constructor checks the key and IV size once, and transform reuses the current thread's
 * Cipher, initializing it again on each call.
 */
package ads.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ads.strings.StringDecoder;
import app.support.util.LogStringUtils;

public final class IvPrefixEncrypter implements ByteTransform {

    /**
     * A ThreadLocal gives each thread its own Cipher, so concurrent transform calls never share
     * one cipher's state.
     */
    public static final ThreadLocal<Cipher> cipherHolder;

    public final SecretKeySpec keySpec;
    public final int ivSize;
    public final int blockSize;

    static {
        cipherHolder = new CipherThreadLocal3();
    }



    public IvPrefixEncrypter(final byte[] key, final int size) throws GeneralSecurityException {
        if (!com.google.android.gms.internal.ads.ou30070u30078ou3007_2.〇O8(2)) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""));
        }
        CryptoParams.checkKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, StringDecoder.decode("", ""));
        this.blockSize = cipherHolder.get().getBlockSize();
        // ivSize must lie in 12..blockSize so the IV fits in the one-block spec built in
        // transform; for example, a block size of 16 accepts 12 to 16.
        if (size >= 12 && size <= this.blockSize) {
            this.ivSize = size;
            return;
        }
        throw new GeneralSecurityException(StringDecoder.decode("", ""));
    }

    /** Returns the random IV followed by the ciphertext. */
    @Override
    public final byte[] transform(byte[] bytes) throws GeneralSecurityException {
        final int length = bytes.length;
        final int ivSize = this.ivSize;
        // Keeps ivSize + length from overflowing int: with ivSize 12, the largest accepted input
        // is 2147483635 bytes.
        int maxSize = Integer.MAX_VALUE - ivSize;
        if (length > maxSize) {
            throw new GeneralSecurityException(LogStringUtils.appendLabeledInt("", "", new StringBuilder(43), maxSize));
        } else {
            byte[] dest = new byte[ivSize + length];
            byte[] iv = RandomBytes.randomBytes(ivSize);
            System.arraycopy(iv, 0, dest, 0, this.ivSize);
            int offset = this.ivSize;
            Cipher cipher = cipherHolder.get();
            // The IV is zero-padded to a full block; with ivSize 12 and blockSize 16, bytes 12 to
            // 15 of the spec stay zero.
            byte[] random = new byte[this.blockSize];
            System.arraycopy(iv, 0, random, 0, this.ivSize);
            IvParameterSpec iv3 = new IvParameterSpec(random);
            // Mode 1 is Cipher.ENCRYPT_MODE; initializing on every call gives the per-thread
            // Cipher the new IV.
            cipher.init(1, this.keySpec, iv3);
            // Ciphertext is written straight after the IV at offset ivSize, so a 100-byte input
            // with ivSize 12 gives 112 bytes; any output length other than the input length
            // throws.
            if (cipher.doFinal(bytes, 0, length, dest, offset) == length) {
                return dest;
            } else {
                throw new GeneralSecurityException(StringDecoder.decode("", ""));
            }
        }
    }

}
