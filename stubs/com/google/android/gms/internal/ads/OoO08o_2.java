// Stand-in for an obfuscated class of the ads SDK: a text hasher (see u3007oO00O_2) that digests the
// text's UTF-8 bytes and keeps at most the first n bytes of the digest, n given at construction.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class OoO08o_2 extends u3007oO00O_2 {
    private final int length;

    public OoO08o_2(int length) {
        this.length = length;
    }

    @Override
    public byte[] 〇Ooo(String text) {
        MessageDigest digest = O8〇oO8〇88();
        synchronized (O8〇oO8〇88) {
            if (digest == null) {
                return new byte[0];
            }
            digest.reset();
            digest.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] hash = digest.digest();
            byte[] result = new byte[Math.min(length, hash.length)];
            System.arraycopy(hash, 0, result, 0, result.length);
            return result;
        }
    }
}
