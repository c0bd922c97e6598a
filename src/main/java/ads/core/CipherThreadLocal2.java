/*
 * Gives each thread its own Cipher, created from EngineFactory.CIPHER the first time that thread
 * reads the value.
 */
package ads.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import ads.text.StringDecoder;

public final class CipherThreadLocal2 extends ThreadLocal
{
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.newEngine(StringDecoder.decode("", ""));
        }
        catch (GeneralSecurityException ex) {
            // initialValue cannot declare GeneralSecurityException, so provider failures are
            // rethrown unchecked.
            throw new IllegalStateException(ex);
        }
    }
}
