/*
 * Key handling runs through KeyManagerBase: validateKey hands the checks to TimingValidator,
 * parseKey reads the bytes with an empty extension registry, and the one registered factory makes
 * the primitive.
 */
package ads.core;

import app.strings.XorCodec;

import java.security.GeneralSecurityException;

/**
 * The manager of HMAC keys ({@link UserConfig}, the tag half of an AES-CTR-HMAC key in {@link AppSettings}):
 * checks them with {@link TimingValidator}; their {@link ByteTransform}, the HMAC of the key's hash cut to
 * its tag size, is made by {@link AesPrimitiveFactory}.
 */
public final class TransformKeyManager extends KeyManagerBase<UserConfig> {
    public TransformKeyManager() {
        // Exactly one primitive factory is registered, for ByteTransform.
        super(UserConfig.class, new PrimitiveFactory2[]{new AesPrimitiveFactory(ByteTransform.class)});
    }

    @Override
    public final void validateKey(UserConfig key) throws GeneralSecurityException {
        TimingValidator.validateTiming(key);
    }

    @Override
    public final UserConfig parseKey(ByteString byteString) {
        // parseKey itself runs no size checks; those are in validateKey.
        return UserConfig.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final int getKeyType() {
        return 3;
    }

    @Override
    public final String typeUrl() {
        return XorCodec.decode("", "");
    }
}
