/*
 * AEAD cipher that uses a nonce-based engine, built from the key and a counter, as its
 * per-operation cipher.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeyedCipherFactory extends AeadCipher {
    public KeyedCipherFactory(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    /**
     * Each call returns a new NonceEngine for the given key and counter, so no engine state is
     * shared between calls.
     */
    @Override
    public final com.google.android.gms.internal.ads.Ou300788Ou3007oO0_2 createKeyedCipher(byte[] key, int counter) throws InvalidKeyException {
        return new NonceEngine(key, counter);
    }
}
