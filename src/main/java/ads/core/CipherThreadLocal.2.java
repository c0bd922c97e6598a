package ads.core;

import app.text.StringDecoder;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) EngineFactory.CIPHER.newEngine(StringDecoder.decode("", ""));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
