// Stand-in for an obfuscated class of the ads SDK: the base of its text hashers. A subclass turns a
// word run into bytes with 〇Ooo; O8〇oO8〇88() gives the message digest it may use, and the field
// O8〇oO8〇88 is the lock around that digest.
package com.google.android.gms.internal.ads;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class u3007oO00O_2 {
    public final Object O8〇oO8〇88 = new Object();
    private MessageDigest digest;

    public abstract byte[] 〇Ooo(String text);

    /** The digest, made once; null where the platform has none. */
    public final MessageDigest O8〇oO8〇88() {
        synchronized (O8〇oO8〇88) {
            if (digest == null) {
                try {
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
            return digest;
        }
    }
}
