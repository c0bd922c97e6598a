/*
 * Gives each thread its own Cipher, created on that thread's first get; a GeneralSecurityException
 * during creation becomes an IllegalStateException.
 */
package ads.core;

import app.strings.XorCodec;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal3 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER
                    .newEngine(XorCodec.decode("", ""));
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
