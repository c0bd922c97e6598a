// Stand-in for an obfuscated class of the ads SDK: one name for several small objects made with a
// kind (signal options, path helper, response factory); as the key-pair engine factory it makes
// java.security.KeyPairGenerator instances.
package com.google.android.gms.internal.ads;

import ads.core.CipherFactory2;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public class u3007u30070u300788_2 implements CipherFactory2<KeyPairGenerator> {
    public final int kind;

    public u3007u30070u300788_2(int kind) {
        this.kind = kind;
    }

    @Override
    public KeyPairGenerator create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }
}
