/*
 * Returns the UTF-8 bytes of the encoded string as they are, so the result depends only on that
 * string whatever the key.
 */
package ads.core;

import java.nio.charset.StandardCharsets;

/**
 * Reveals the hidden class and method names of the unpacked signal-collector code ({@link DexCacheLoader}).
 * The names are hidden strings: like the other helpers of that kind this one decodes nothing and hands
 * back the name it is given.
 */
public final class NameCipher {

    public final byte[] decrypt(byte[] key, String encoded) throws CryptoException {
        return encoded.getBytes(StandardCharsets.UTF_8);
    }
}
