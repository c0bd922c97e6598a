// Stand-in for an obfuscated class of the ads SDK: one name for several small SDK objects built with a
// kind; as the key-agreement engine factory it makes javax.crypto.KeyAgreement instances; 〇Ooo asks the
// cache service for a cached copy of a resource. No cache service runs in this app, so the lookup
// future fails with IllegalStateException.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.core.CipherFactory2;
import ads.core.ExecutorDefaults;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.Future;

import javax.crypto.KeyAgreement;

public class u30078O0u300708OO_2 implements ExecutorDefaults, CipherFactory2<KeyAgreement> {
    public final int kind;

    public u30078O0u300708OO_2(int kind) {
        this.kind = kind;
    }

    @Override
    public KeyAgreement create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }

    /** Looks up {@code params} in the cache service. */
    public static <T> Future<T> 〇Ooo(Context context, Object params) {
        return new oo0u3007_2<>(new IllegalStateException());
    }
}
