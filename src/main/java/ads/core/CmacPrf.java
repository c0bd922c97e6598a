/*
 * Computes an AES-CMAC tag and truncates it to the asked length. The constructor derives two
 * subkeys from the encryption of a zero block. tag chains the data through AES block by block and
 * mixes one subkey into the last block, and transform only cuts the result.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES-CMAC (RFC 4493) as a pseudo-random function: the tag of the input, cut to the asked length. */
public final class CmacPrf implements Cryptor {
    private static final int BLOCK_SIZE = 16;
    private final SecretKeySpec key;
    private final byte[] subKey1;
    private final byte[] subKey2;

    public CmacPrf(byte[] keyBytes) throws GeneralSecurityException {
        // Only 16- or 32-byte keys pass, which means AES-128 or AES-256; a 24-byte key is refused.
        if (keyBytes.length != 16 && keyBytes.length != 32) {
            throw new InvalidKeyException();
        }
        this.key = new SecretKeySpec(keyBytes, "AES");
        byte[] zeroBlock = encryptBlock(new byte[BLOCK_SIZE]);
        // tag uses the first subkey when the last block is full and the second, doubled once more,
        // when it is padded.
        this.subKey1 = doubleBlock(zeroBlock);
        this.subKey2 = doubleBlock(subKey1);
    }

    private byte[] encryptBlock(byte[] block) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(block);
    }

    /** Multiplies the block by x in GF(2^128). */
    static byte[] doubleBlock(byte[] block) {
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE; i++) {
            // Each byte shifts left and takes the top bit of the next byte, so the block shifts as
            // one 128-bit big-endian number; a bit leaving the top is folded back by XORing 0x87
            // into the last byte.
            int next = i + 1 < BLOCK_SIZE ? (block[i + 1] & 0xFF) >>> 7 : 0;
            result[i] = (byte) ((block[i] << 1) | next);
        }
        if ((block[0] & 0x80) != 0) {
            result[BLOCK_SIZE - 1] ^= (byte) 0x87;
        }
        return result;
    }

    /** The full 16-byte tag of the data. */
    public byte[] tag(byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Example: 20 bytes give 2 blocks with complete false, 32 bytes give 2 blocks with
        // complete true, and empty input counts as one incomplete block.
        int blocks = Math.max(1, (data.length + BLOCK_SIZE - 1) / BLOCK_SIZE);
        boolean complete = data.length > 0 && data.length % BLOCK_SIZE == 0;
        byte[] state = new byte[BLOCK_SIZE];
        for (int i = 0; i < blocks - 1; i++) {
            for (int j = 0; j < BLOCK_SIZE; j++) {
                state[j] ^= data[i * BLOCK_SIZE + j];
            }
            state = cipher.doFinal(state);
        }
        byte[] last = Arrays.copyOfRange(data, (blocks - 1) * BLOCK_SIZE, (blocks - 1) * BLOCK_SIZE + BLOCK_SIZE);
        byte[] subKey = subKey1;
        if (!complete) {
            int used = data.length - (blocks - 1) * BLOCK_SIZE;
            Arrays.fill(last, used, BLOCK_SIZE, (byte) 0);
            // For 20 bytes, used is 4, so bytes 16 to 19 stay, the 0x80 marker goes at index 4 and
            // the rest is zero; empty input becomes 0x80 followed by zeros.
            last[used] = (byte) 0x80;
            subKey = subKey2;
        }
        for (int j = 0; j < BLOCK_SIZE; j++) {
            state[j] ^= (byte) (last[j] ^ subKey[j]);
        }
        return cipher.doFinal(state);
    }

    @Override
    public byte[] transform(byte[] input, int outputLength) throws GeneralSecurityException {
        if (outputLength > BLOCK_SIZE) {
            throw new InvalidAlgorithmParameterException();
        }
        return Arrays.copyOf(tag(input), outputLength);
    }
}
