/*
 * Registers and validates one key type. The constructor ties the key class to a single primitive
 * factory, and validateKey casts each incoming message and runs validateKeyFormat, which checks
 * the version, then the key size, then the IV size of the parameters. parseKey rebuilds a key from
 * bytes using an empty extension registry.
 */
package ads.core;

import app.strings.Strings;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager2 extends KeyManagerBase {
    public AesGcmKeyManager2() {
        super(AesGcmKey.class, new PrimitiveFactory2[]{new HmacPrimitiveFactory(PublicKeyTemplate.class)});
    }

    public static final void validateParams(AesGcmParams aesGcmParams) throws GeneralSecurityException {
        // Accepts IV sizes from 12 through 16 inclusive, so 11 or 17 throws.
        if (aesGcmParams.getIvSize() < 12 || aesGcmParams.getIvSize() > 16) {
            throw new GeneralSecurityException(Strings.XorCodec.decode("", ""));
        }
    }

    public static final void validateKeyFormat(AesGcmKey aesGcmKey) throws GeneralSecurityException {
        CryptoParams.checkRange(aesGcmKey.getVersion(), 0);
        CryptoParams.checkKeySize(aesGcmKey.getKeyValue().size2());
        // The parameters are checked last, only after the version and key size have passed.
        validateParams(aesGcmKey.getParams());
    }

    @Override
    public final KeyFactoryEntry keyFactory() {
        return new AesGcmKeyFactory(this, AesGcmKeyFormat.class);
    }

    @Override
    public final int getKeyType() {
        return 3;
    }

    @Override
    public final String typeUrl() {
        return Strings.XorCodec.decode("", "");
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        // The cast throws ClassCastException for any message that is not an AesGcmKey, before any
        // validation runs.
        validateKeyFormat((AesGcmKey) key);
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) {
        return AesGcmKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
