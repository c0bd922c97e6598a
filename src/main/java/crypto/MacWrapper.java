/*
 * Fulfils CipherFactory2 for Mac: each create call returns a new engine, and the caller must
 * initialise it with a key before use.
 */
package crypto;

import ads.core.CipherFactory2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

/** Makes javax.crypto.Mac engines, from the given provider or the default ones. */
public final class MacWrapper implements CipherFactory2<Mac> {
    public final int kind;

    public MacWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Mac create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, the installed providers are searched in their preference order.
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }
}
