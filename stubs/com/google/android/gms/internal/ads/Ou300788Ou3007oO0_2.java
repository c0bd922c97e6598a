// Stand-in for an obfuscated class of the ads SDK: the base of the ChaCha20 stream cipher
// (RFC 8439). Subclasses (ads.core.NonceEngine) lay out the initial state from the key, a nonce and
// a block counter and name the nonce size; this class runs the block function, makes the key stream
// and encrypts with a random nonce placed before the cipher text.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

public abstract class Ou300788Ou3007oO0_2 {
    private static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The 256-bit key as eight little-endian words. */
    public final int[] O8〇oO8〇88;
    /** The first block counter. */
    public final int initialCounter;

    public Ou300788Ou3007oO0_2(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        IntBuffer words = ByteBuffer.wrap(key).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        this.O8〇oO8〇88 = new int[words.remaining()];
        words.get(this.O8〇oO8〇88);
        this.initialCounter = initialCounter;
    }

    /** The initial 16-word state for a nonce (as little-endian words) and a block counter. */
    public abstract int[] 〇O8(int[] nonce, int counter);

    /** The nonce size in bytes. */
    public abstract int 〇Ooo();

    /** Puts the constants and the key into the first 12 words of the state. */
    public static void 〇O(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /** The 64-byte key-stream block for a nonce and a block counter. */
    public final ByteBuffer 〇o0〇o0(byte[] nonce, int counter) {
        int[] nonceWords = new int[nonce.length / 4];
        ByteBuffer.wrap(nonce).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(nonceWords);
        int[] state = 〇O8(nonceWords, counter);
        int[] x = state.clone();
        for (int i = 0; i < 10; i++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
        ByteBuffer block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16; i++) {
            block.putInt(x[i] + state[i]);
        }
        block.flip();
        return block;
    }

    /** Writes a random nonce, then {@code plaintext} xored with the key stream, into {@code output}. */
    public final void 〇oO(ByteBuffer output, byte[] plaintext) {
        if (output.remaining() - 〇Ooo() < plaintext.length) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        byte[] nonce = new byte[〇Ooo()];
        RANDOM.nextBytes(nonce);
        output.put(nonce);
        for (int offset = 0, block = 0; offset < plaintext.length; offset += 64, block++) {
            ByteBuffer keyStream = 〇o0〇o0(nonce, initialCounter + block);
            int n = Math.min(64, plaintext.length - offset);
            for (int i = 0; i < n; i++) {
                output.put((byte) (plaintext[offset + i] ^ keyStream.get()));
            }
        }
    }
}
