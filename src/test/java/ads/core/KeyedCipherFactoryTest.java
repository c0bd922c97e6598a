/*
 * Seals data with KeyedCipherFactory and opens it with the JDK's ChaCha20-Poly1305 Cipher, where
 * the sealed form is a 12-byte nonce, then the ciphertext, then a 16-byte tag. The tests check
 * that a changed byte or different associated data makes opening fail, and that sealing twice
 * gives different output. A last test uses HybridPrimitive with an identity cipher and a recording
 * MAC to check the exact MAC input and output layout.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/**
 * AEAD: the SDK's ChaCha20-Poly1305 seals and the JDK's RFC 8439 implementation opens; the
 * encrypt-then-MAC composition binds the associated data's length.
 */
public class KeyedCipherFactoryTest {
    private static final byte[] NO_AAD = new byte[0];

    private static byte[] open(byte[] key, byte[] sealed) throws Exception {
        return open(key, sealed, NO_AAD);
    }

    private static byte[] open(byte[] key, byte[] sealed, byte[] aad) throws Exception {
        // This algorithm name resolves to the JDK's own provider.
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"),
                new IvParameterSpec(Arrays.copyOfRange(sealed, 0, 12)));
        // The associated data has to be supplied before doFinal, which checks it together with the
        // tag.
        cipher.updateAAD(aad);
        // The remaining bytes are the ciphertext followed by the tag; doFinal throws
        // AEADBadTagException when the tag does not match.
        return cipher.doFinal(sealed, 12, sealed.length - 12);
    }

    @Test
    public void sealedTextOpensWithSameKeyOnly() throws Exception {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            // Key bytes run 1, 8, 15 and so on, so no two neighbouring bytes are equal.
            key[i] = (byte) (i * 7 + 1);
        }
        // Longer than one 64-byte key-stream block, not a multiple of 16.
        byte[] plaintext = "signals={\"a\":1,\"b\":[2,3]} and some more text to pass one block ..."
                .getBytes(StandardCharsets.UTF_8);

        byte[] sealed = new KeyedCipherFactory(key).apply(plaintext, NO_AAD);

        // The length is the 12-byte nonce, plus one ciphertext byte per plaintext byte, plus the
        // 16-byte tag.
        assertEquals(12 + plaintext.length + 16, sealed.length);
        assertArrayEquals(plaintext, open(key, sealed));
        // Sealing the same input twice must give different bytes, so each call picks a fresh
        // nonce.
        assertFalse(Arrays.equals(sealed, new KeyedCipherFactory(key).apply(plaintext, NO_AAD)));

        // Byte 20 lies in the ciphertext just past the 12-byte nonce, so flipping one bit of it
        // must fail the tag.
        sealed[20] ^= 1;
        try {
            open(key, sealed);
            fail("a changed byte must break the tag");
        } catch (AEADBadTagException expected) {
        }
    }

    @Test
    public void associatedDataIsAuthenticated() throws Exception {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) 3);
        byte[] plaintext = "payload".getBytes(StandardCharsets.UTF_8);
        // Longer than the padded ciphertext, and not a multiple of 16.
        byte[] aad = "context of the request, 41 bytes long....".getBytes(StandardCharsets.UTF_8);

        byte[] sealed = new KeyedCipherFactory(key).apply(plaintext, aad);

        assertArrayEquals(plaintext, open(key, sealed, aad));
        try {
            // copyOf with 40 drops the last byte of the 41-byte associated data.
            open(key, sealed, Arrays.copyOf(aad, 40));
            fail("other associated data must break the tag");
        } catch (AEADBadTagException expected) {
        }
    }

    @Test
    public void encryptThenMacEndsTheMacInputWithTheAssociatedDataBitLength() throws Exception {
        byte[][] macInput = new byte[1][];
        // With an identity cipher and a MAC that records its input and returns {9}, the output and
        // the MAC input can be checked byte for byte.
        HybridPrimitive primitive = new HybridPrimitive(plaintext -> plaintext, data -> {
            macInput[0] = data;
            return new byte[] {9};
        });
        byte[] aad = {1, 2, 3};

        byte[] out = primitive.apply(new byte[] {7, 7}, aad);

        // The output is the ciphertext followed by the MAC.
        assertArrayEquals(new byte[] {7, 7, 9}, out);
        // The MAC input is the associated data, then the ciphertext, then the associated data
        // length in bits as 8 big-endian bytes: 3 bytes times 8 gives 24.
        assertArrayEquals(new byte[] {1, 2, 3, 7, 7, 0, 0, 0, 0, 0, 0, 0, 24}, macInput[0]);
    }
}
