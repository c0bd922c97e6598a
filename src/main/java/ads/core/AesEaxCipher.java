package ads.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * --- AesEaxCipher (AES-EAX 加密实现) ---
 * 作用：AES/EAX/NoPadding 的实现
 */
public final class AesEaxCipher implements CipherOperation {

    public static final ThreadLocal<Cipher> ecbCipher = new CipherThreadLocal2();
    public static final ThreadLocal<Cipher> ctrCipher = new CipherThreadLocal();

    private static final int BLOCK_SIZE_IN_BYTES = 16;
    private static final byte CMAC_TAG_FOR_N = 0;
    private static final byte CMAC_TAG_FOR_H = 1;
    private static final byte CMAC_TAG_FOR_C = 2;

    public final int ivSize;
    public final SecretKeySpec keySpec;
    public final byte[] subkey1;

    // Subkey2 will be used only if the payload for CMAC(tag, payload) isn't a multiple of
    // BLOCK_SIZE_IN_BYTES. In that case, the last block is padded with a single 1 bit and then
    // 0 bits until the end of block.
    public final byte[] subkey2;

    public AesEaxCipher(byte[] keyValue, int ivSize) throws GeneralSecurityException {

        if (!com.google.android.gms.internal.ads.ou30070u30078ou3007_2.〇O8(1)) {
            throw new GeneralSecurityException(StringTable.StringDecoder.decode("", ""));
        }
        if (ivSize != 12 && ivSize != 16) {
            throw new IllegalArgumentException(StringTable.StringDecoder.decode("", ""));
        }
        this.ivSize = ivSize;
        CryptoParams.checkKeySize(keyValue.length);
        keySpec = new SecretKeySpec(keyValue, StringTable.StringDecoder.decode("", ""));

        // Constructing subkey1.
        Cipher rawCipher = ecbCipher.get();
        rawCipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] zeroBlock = new byte[BLOCK_SIZE_IN_BYTES];
        byte[] intermediateSubkey1 = rawCipher.doFinal(zeroBlock);
        subkey1 = doubleBlock(intermediateSubkey1);
        subkey2 = doubleBlock(subkey1);
    }

    /**
     * Doubles a block in GF(2^128) (shift left by one bit, reducing with the 0x87 constant),
     * as used to derive the CMAC subkeys.
     */
    public static byte[] doubleBlock(byte[] block) {
        byte[] ret = new byte[BLOCK_SIZE_IN_BYTES];
        for (int i = 0; i < BLOCK_SIZE_IN_BYTES - 1; i++) {
            byte current = block[i];
            ret[i] = (byte) (((current + current) ^ ((block[i + 1] & 0xFF) >>> 7)) & 0xFF);
        }
        ret[BLOCK_SIZE_IN_BYTES - 1] =
                (byte)
                        ((block[BLOCK_SIZE_IN_BYTES - 1] << 1) ^ ((block[0] >> 7) & 0x87));
        return ret;
    }

    public static byte[] xorBlocks(byte[] first, byte[] second) {
        byte[] ret = new byte[first.length];
        for (int i = 0; i < first.length; i++) {
            ret[i] = (byte) (first[i] ^ second[i]);
        }
        return ret;
    }

    @Override
    public final byte[] apply(final byte[] dataBytes, final byte[] associatedData)
            throws GeneralSecurityException {
        if (dataBytes.length > Integer.MAX_VALUE - ivSize - BLOCK_SIZE_IN_BYTES) {
            throw new GeneralSecurityException(StringTable.StringDecoder.decode("", ""));
        }

        // Output is {iv, ciphertext, tag}.
        byte[] result = new byte[ivSize + dataBytes.length + BLOCK_SIZE_IN_BYTES];

        // Encrypt.
        // Step 1 - Choose a (random) nonce N of arbitrary length and pass it through CMAC to obtain
        // a binary string N to be used as the initial counter block.
        byte[] nonceForCmac = RandomBytes.randomBytes(ivSize);
        System.arraycopy(/* src= */ nonceForCmac, /* srcPos= */ 0, /* dest= */ result, /* destPos= */ 0, ivSize);

        Cipher rawCipher = ecbCipher.get();
        rawCipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] n = computeCmac(rawCipher, CMAC_TAG_FOR_N, nonceForCmac, 0, nonceForCmac.length);

        // Step 2 - Pass the header through CMAC to obtain a binary string H.
        int associatedDataLength = associatedData == null ? 0 : associatedData.length;
        byte[] h = computeCmac(rawCipher, CMAC_TAG_FOR_H, associatedData, 0, associatedDataLength);

        // Step 3 - Encrypt ciphertext.
        Cipher ctrRawCipher = ctrCipher.get();
        ctrRawCipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(n));
        ctrRawCipher.doFinal(dataBytes, 0, dataBytes.length, result, ivSize);

        // Step 4 - Pass ciphertext through CMAC to obtain a binary string C.
        byte[] c = computeCmac(rawCipher, CMAC_TAG_FOR_C, result, ivSize, dataBytes.length);

        // Final step - Set tag to N xor H xor C.
        int tagOffset = ivSize + dataBytes.length;
        for (int i = 0; i < BLOCK_SIZE_IN_BYTES; i++) {
            result[tagOffset + i] = (byte) (h[i] ^ n[i] ^ c[i]);
        }
        return result;
    }

    /**
     * Computes a pseudorandom function using CMAC. Unlike non-EAX modes, the constructed block
     * isn't a simple concatenation of additional data, nonce, etc., but requires iteratively
     * computing CMAC using a previously-computed value.
     */
    public final byte[] computeCmac(
            Cipher rawCipher,
            int tag,
            byte[] payload,
            int payloadOffset,
            int payloadLength)
            throws BadPaddingException, IllegalBlockSizeException {
        byte[] rawCmacComputation = new byte[BLOCK_SIZE_IN_BYTES];

        // The tag forms the first block.
        rawCmacComputation[BLOCK_SIZE_IN_BYTES - 1] = (byte) tag;

        // Special-case: an empty payload is handled as the single tag block xored with subkey1.
        if (payloadLength == 0) {
            return rawCipher.doFinal(xorBlocks(rawCmacComputation, subkey1));
        }

        byte[] encryptedBlock = rawCipher.doFinal(rawCmacComputation);

        // Process each block other than the last. Block counter starts at zero.
        int blockNumber = 0;
        while (payloadLength - blockNumber * BLOCK_SIZE_IN_BYTES > BLOCK_SIZE_IN_BYTES) {
            for (int i = 0; i < BLOCK_SIZE_IN_BYTES; i++) {
                byte payloadByte = payload[payloadOffset + blockNumber * BLOCK_SIZE_IN_BYTES + i];
                encryptedBlock[i] = (byte) (encryptedBlock[i] ^ payloadByte);
            }
            encryptedBlock = rawCipher.doFinal(encryptedBlock);

            blockNumber++;
        }

        // Process the last block separately.
        byte[] lastBlock =
                Arrays.copyOfRange(
                        payload,
                        payloadOffset + blockNumber * BLOCK_SIZE_IN_BYTES,
                        payloadOffset + payloadLength);
        byte[] paddedBlock;
        if (lastBlock.length != BLOCK_SIZE_IN_BYTES) {
            // A partial last block is padded with a single 1 bit and xored with subkey2.
            paddedBlock = Arrays.copyOf(subkey2, BLOCK_SIZE_IN_BYTES);
            for (int i = 0; i < lastBlock.length; i++) {
                paddedBlock[i] = (byte) (paddedBlock[i] ^ lastBlock[i]);
            }
            paddedBlock[lastBlock.length] = (byte) (paddedBlock[lastBlock.length] ^ 0x80);
        } else {
            paddedBlock = xorBlocks(lastBlock, subkey1);
        }
        return rawCipher.doFinal(xorBlocks(encryptedBlock, paddedBlock));
    }

}
