// Stand-in for an obfuscated class of the ads SDK: deterministic authenticated encryption with AES-SIV
// (RFC 5297) under a 64-byte key (the first half for the synthetic IV, the second for AES-CTR). The
// output is the 16-byte synthetic IV followed by the ciphertext.
package com.google.android.gms.internal.ads;

import ads.core.BytesTransform;
import ads.core.CmacPrf;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class u3007ou3007u300788_2 implements BytesTransform {
    private final CmacPrf cmac;
    private final SecretKeySpec ctrKey;

    public u3007ou3007u300788_2(byte[] key) throws GeneralSecurityException {
        if (key.length != 64) {
            throw new InvalidKeyException();
        }
        this.cmac = new CmacPrf(Arrays.copyOfRange(key, 0, 32));
        this.ctrKey = new SecretKeySpec(Arrays.copyOfRange(key, 32, 64), "AES");
    }

    /** Encrypts the plaintext, bound to the associated data. */
    @Override
    public byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = s2v(associatedData, plaintext);
        byte[] counter = iv.clone();
        counter[8] &= 0x7f;
        counter[12] &= 0x7f;
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, ctrKey, new IvParameterSpec(counter));
        byte[] ciphertext = cipher.doFinal(plaintext);
        byte[] result = Arrays.copyOf(iv, iv.length + ciphertext.length);
        System.arraycopy(ciphertext, 0, result, iv.length, ciphertext.length);
        return result;
    }

    private byte[] s2v(byte[] associatedData, byte[] plaintext) throws GeneralSecurityException {
        byte[] d = cmac.tag(new byte[16]);
        d = xor(dbl(d), cmac.tag(associatedData));
        byte[] last;
        if (plaintext.length >= 16) {
            last = plaintext.clone();
            int offset = last.length - 16;
            for (int i = 0; i < 16; i++) {
                last[offset + i] ^= d[i];
            }
        } else {
            byte[] padded = new byte[16];
            System.arraycopy(plaintext, 0, padded, 0, plaintext.length);
            padded[plaintext.length] = (byte) 0x80;
            last = xor(dbl(d), padded);
        }
        return cmac.tag(last);
    }

    private static byte[] dbl(byte[] block) {
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            int next = i + 1 < 16 ? (block[i + 1] & 0xFF) >>> 7 : 0;
            result[i] = (byte) ((block[i] << 1) | next);
        }
        if ((block[0] & 0x80) != 0) {
            result[15] ^= (byte) 0x87;
        }
        return result;
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) (a[i] ^ b[i]);
        }
        return result;
    }
}
