/*
 * Checks one sealing by KeyedCipherFactory.apply against the JDK's ChaCha20-Poly1305 cipher. The
 * output must be a 12-byte nonce, then the ciphertext, then a 16-byte tag. open() splits it that
 * way, so any other layout fails the round trip.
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

/** AEAD round trip: the SDK's ChaCha20-Poly1305 seals, the JDK's RFC 8439 implementation opens. */
public class KeyedCipherFactoryTest {
    /**
     * open() passes no additional data, so it can only verify output sealed with empty additional
     * data.
     */
    private static final byte[] NO_AAD = new byte[0];

    private static byte[] open(byte[] key, byte[] sealed) throws Exception {
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        // The first 12 bytes become the nonce; doFinal gets the rest, checks its last 16 bytes as
        // the tag and returns the plaintext.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"),
                new IvParameterSpec(Arrays.copyOfRange(sealed, 0, 12)));
        return cipher.doFinal(sealed, 12, sealed.length - 12);
    }

    @Test
    public void sealedTextOpensWithSameKeyOnly() throws Exception {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            // A fixed, non-zero key pattern: 1, 8, 15 and so on.
            key[i] = (byte) (i * 7 + 1);
        }
        // Longer than one 64-byte key-stream block, not a multiple of 16.
        byte[] plaintext = "signals={\"a\":1,\"b\":[2,3]} and some more text to pass one block ..."
                .getBytes(StandardCharsets.UTF_8);

        byte[] sealed = new KeyedCipherFactory(key).apply(plaintext, NO_AAD);

        assertEquals(12 + plaintext.length + 16, sealed.length);
        assertArrayEquals(plaintext, open(key, sealed));
        // Same key and plaintext, yet the output must differ, so apply cannot use a fixed nonce.
        assertFalse(Arrays.equals(sealed, new KeyedCipherFactory(key).apply(plaintext, NO_AAD)));

        // Offset 20 lies past the 12-byte nonce, inside the ciphertext, so flipping its low bit
        // must make tag verification fail.
        sealed[20] ^= 1;
        try {
            open(key, sealed);
            fail("a changed byte must break the tag");
        } catch (AEADBadTagException expected) {
        }
    }
}
