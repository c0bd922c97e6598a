// Stand-in for an obfuscated class of the ads SDK: one name for several small objects made with a
// kind (base of some extractors and buffers, a task counter); as the cipher engine factory it makes
// javax.crypto.Cipher instances.
package com.google.android.gms.internal.ads;

import ads.core.CipherFactory2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class Ou3007u30078u3007_2 implements CipherFactory2<Cipher> {
    public final int kind;

    public Ou3007u30078u3007_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Cipher create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
