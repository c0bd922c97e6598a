/*
 * Encrypts a message and appends a Poly1305 tag, returning one array laid out as the encrypter's
 * prefix (read back as the nonce), then the ciphertext, then a 16-byte tag. Two keyed ciphers,
 * built by the subclass hook from the same key bytes, take part: the encrypter fills the buffer,
 * and the authenticator, given that nonce, yields the 32-byte one-time MAC key. The tag covers the
 * associated data and the ciphertext, each zero-padded to 16 bytes, followed by both lengths.
 */
package ads.core;

import app.strings.XorCodec;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

public abstract class AeadCipher implements CipherOperation {
    @Override
    public final byte[] apply(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        int length = plaintext.length;
        // Rejects plaintext lengths whose total output size (prefix plus plaintext plus the
        // 16-byte tag) would overflow an int.
        if (length > Integer.MAX_VALUE - this.encrypter.〇Ooo() - 16) {
            throw new GeneralSecurityException(XorCodec.decode("",
                    ""));
        }
        ByteBuffer allocate = ByteBuffer.allocate(this.encrypter.〇Ooo() + length + 16);
        if (allocate.remaining() < this.encrypter.〇Ooo() + length + 16) {
            throw new IllegalArgumentException(XorCodec.decode("",
                    ""));
        }
        int position = allocate.position();
        // The encrypter writes from the current position, which is then restored so the leading
        // prefix can be read back as the nonce.
        this.encrypter.〇oO(allocate, plaintext);
        ((Buffer) allocate).position(position);
        byte[] nonce = new byte[this.encrypter.〇Ooo()];
        allocate.get(nonce);
        ((Buffer) allocate).limit(allocate.limit() - 16);
        // The limit was just cut by 16, so only the ciphertext lies between position and limit.
        // Bytes 0 to 15 of the key taken here give r, and bytes 16 to 31 are the pad s added at
        // the end.
        ByteBuffer keyStream = this.authenticator.〇o0〇o0(nonce, 0);
        byte[] macKey = new byte[32];
        keyStream.get(macKey);
        int remaining = allocate.remaining();
        // Rounds the ciphertext length up to a multiple of 16: 37 bytes leave rest 5 and pad to
        // 48, while 32 stays 32.
        int rest = remaining % 16;
        int paddedLength;
        if (rest == 0) {
            paddedLength = remaining;
        } else {
            paddedLength = remaining + 16 - rest;
        }
        // The same rounding for the associated data: 13 bytes become 16, and 0 stays 0.
        int aadPadded = (aad.length + 15) / 16 * 16;
        // The layout is the padded aad, then the padded ciphertext, then both lengths as
        // little-endian 64-bit values; the padding gaps stay zero from allocation.
        ByteBuffer macBuffer = ByteBuffer.allocate(aadPadded + paddedLength + 16).order(ByteOrder.LITTLE_ENDIAN);
        macBuffer.put(aad);
        ((Buffer) macBuffer).position(aadPadded);
        // Consumes the ciphertext, which leaves allocate's position at its end, where the tag is
        // written later.
        macBuffer.put(allocate);
        ((Buffer) macBuffer).position(aadPadded + paddedLength);
        macBuffer.putLong(aad.length);
        macBuffer.putLong(remaining);
        byte[] macData = macBuffer.array();

        // Poly1305 tag over macData, using the first 32 key-stream bytes as the one-time key.
        long r0 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 0) >> 0 & 0x3ffffffL;
        long r1 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 3) >> 2 & 0x3ffffffL & 0x3ffff03L;
        long r2 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 6) >> 4 & 0x3ffffffL & 0x3ffc0ffL;
        long r3 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 9) >> 6 & 0x3ffffffL & 0x3f03fffL;
        long r4 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 12) >> 8 & 0x3ffffffL & 0xfffffL;
        // Since 2^130 is congruent to 5 modulo 2^130 - 5, products that land past 2^130 fold back
        // by multiplying with 5r.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        int offset = 0;
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        while (true) {
            int dataLength = macData.length;
            if (offset >= dataLength) {
                break;
            }
            int min = Math.min(16, dataLength - offset);
            System.arraycopy(macData, offset, block, 0, min);
            block[min] = 1;
            if (min != 16) {
                min++;
                Arrays.fill(block, min, 17, (byte) 0);
            }
            long m0 = h0 + (com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(block, 0) >> 0 & 0x3ffffffL);
            long m1 = h1 + (com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(block, 3) >> 2 & 0x3ffffffL);
            long m2 = h2 + (com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(block, 6) >> 4 & 0x3ffffffL);
            long m3 = h3 + (com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(block, 9) >> 6 & 0x3ffffffL);
            // Limb 4 starts at bit 104, so shifting block[16] by 24 puts the marker byte at bit
            // 128.
            long m4 = h4 + (com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(block, 12) >> 8 & 0x3ffffffL
                    | block[16] << 24);
            // Multiplies the accumulator by r and keeps each limb near 26 bits by carrying each
            // d's overflow into the next.
            long d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
            long d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 >> 26);
            long d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 >> 26);
            long d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 >> 26);
            long d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 >> 26);
            // The carry out of limb 4 sits at 2^130, so it re-enters limb 0 multiplied by 5.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h0 = carry & 0x3ffffffL;
            offset += 16;
            h4 = d4 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h2 = d2 & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // Fully propagates the carries left by the last block, again folding limb 4's overflow
        // into limb 0 times 5.
        long f2 = h2 + (h1 >> 26);
        long g2 = f2 & 0x3ffffffL;
        long f3 = h3 + (f2 >> 26);
        long g3 = f3 & 0x3ffffffL;
        long f4 = h4 + (f3 >> 26);
        long g4 = f4 & 0x3ffffffL;
        long f0 = (f4 >> 26) * 5L + h0;
        long g0 = f0 & 0x3ffffffL;
        long g1 = (h1 & 0x3ffffffL) + (f0 >> 26);
        // Computes h + 5 - 2^130, where -67108864 is 2^26 taken from limb 4; a negative result
        // means h is already below the modulus.
        long t0 = g0 + 5L;
        long t1 = (t0 >> 26) + g1;
        long t2 = g2 + (t1 >> 26);
        long t3 = g3 + (t2 >> 26);
        long t4 = g4 + (t3 >> 26) + -67108864L;
        // The mask is all ones when t is negative, which picks g, and zero otherwise, which picks
        // t, so the choice is made without branching.
        long select = t4 >> 63;
        long keep = ~select;
        long out1 = t1 & 0x3ffffffL & keep | g1 & select;
        long out2 = g2 & select | t2 & 0x3ffffffL & keep;
        long out3 = g3 & select | t3 & 0x3ffffffL & keep;
        // Repacks the 26-bit limbs into 32-bit words and adds s from key bytes 16 to 31, carrying
        // bit 32 of each sum into the next word.
        long word0 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 16)
                + ((g0 & select | t0 & 0x3ffffffL & keep | out1 << 26) & 0xffffffffL);
        long word1 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 20)
                + ((out1 >> 6 | out2 << 20) & 0xffffffffL) + (word0 >> 32);
        long word2 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 24)
                + ((out2 >> 12 | out3 << 14) & 0xffffffffL) + (word1 >> 32);
        long pad3 = com.google.android.gms.internal.ads.oou30078u3007u3007O_2.Oo0(macKey, 28);
        byte[] tag = new byte[16];
        com.google.android.gms.internal.ads.oou30078u3007u3007O_2.〇〇(tag, word0 & 0xffffffffL, 0);
        com.google.android.gms.internal.ads.oou30078u3007u3007O_2.〇〇(tag, word1 & 0xffffffffL, 4);
        com.google.android.gms.internal.ads.oou30078u3007u3007O_2.〇〇(tag, word2 & 0xffffffffL, 8);
        // The final mask drops any carry past bit 128, so the tag is (h + s) mod 2^128.
        com.google.android.gms.internal.ads.oou30078u3007u3007O_2.〇〇(tag,
                ((out3 >> 18 | (g4 & select | t4 & keep) << 8) & 0xffffffffL) + pad3 + (word2 >> 32) & 0xffffffffL, 12);
        ((Buffer) allocate).limit(allocate.limit() + 16);
        // The limit was raised by 16 just before this, reopening the hidden bytes so that the tag
        // lands right after the ciphertext.
        allocate.put(tag);
        return allocate.array();
    }


    public final com.google.android.gms.internal.ads.Ou300788Ou3007oO0_2 authenticator;


    public final com.google.android.gms.internal.ads.Ou300788Ou3007oO0_2 encrypter;


    /**
     * Fails unless the static check called with 1 passes, then builds both keyed ciphers from the
     * same key bytes; they differ only in the int passed to the hook, 1 for the encrypter and 0
     * for the authenticator.
     */
    public AeadCipher(byte[] bArr) throws GeneralSecurityException {
        if (!com.google.android.gms.internal.ads.ou30070u30078ou3007_2.〇O8(1)) {
            throw new GeneralSecurityException(XorCodec.decode("",
                    ""));
        }
        this.encrypter = createKeyedCipher(bArr, 1);
        this.authenticator = createKeyedCipher(bArr, 0);
    }

    public abstract com.google.android.gms.internal.ads.Ou300788Ou3007oO0_2 createKeyedCipher(byte[] bArr, int i)
            throws InvalidKeyException;
}
