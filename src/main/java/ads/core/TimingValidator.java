/*
 * The checks run in order and the first failure throws: the flags range through
 * CryptoParams.checkRange, then the key size, then the tag size. A 16-byte key with a 10-byte tag
 * passes; a 15-byte key fails at the second check.
 */
package ads.core;

import java.security.GeneralSecurityException;

import app.strings.XorCodec;

/**
 * Checks the HMAC half of an AES-CTR-HMAC key ({@link AppSettings#getTiming()}): the key version, a key of
 * at least 16 bytes and a tag of at least 10 bytes.
 */
public final class TimingValidator {
    public static void validateTiming(UserConfig key) throws GeneralSecurityException {
        CryptoParams.checkRange(key.getFlags(), 0);
        if (key.getDataSource().size2() < 16) {
            throw new GeneralSecurityException(XorCodec.decode("", ""));
        }
        if (key.getUserSettings().getCount() < 10) {
            throw new GeneralSecurityException(XorCodec.decode("", ""));
        }
    }
}
