package ads.core;

import app.strings.XorCodec;
import app.util3.HmacCalculator;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

/**
 * The manager of HMAC keys ({@link UserConfig}, the tag half of an AES-CTR-HMAC key in {@link AppSettings}):
 * checks them with {@link TimingValidator} and makes their {@link ByteTransform}, the HMAC of the key's hash
 * ({@link StatusMessage#getKind()}) cut to its tag size ({@link StatusMessage#getCount()}).
 */
public final class TransformKeyManager extends KeyManagerBase<UserConfig> {
    public TransformKeyManager() {
        super(UserConfig.class, new PrimitiveFactory2[]{new TagFactory(ByteTransform.class)});
    }

    @Override
    public final void validateKey(UserConfig key) throws GeneralSecurityException {
        TimingValidator.validateTiming(key);
    }

    @Override
    public final UserConfig parseKey(ByteString byteString) {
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

    /** Makes the tag function of an HMAC key. */
    static final class TagFactory extends PrimitiveFactory2 {
        TagFactory(Class cls) {
            super(cls);
        }

        @Override
        public final Object getPrimitive(Object obj) throws GeneralSecurityException {
            UserConfig key = (UserConfig) obj;
            StatusMessage params = key.getUserSettings();
            SecretKeySpec keySpec = new SecretKeySpec(key.getDataSource().toByteArray(), XorCodec.decode("", ""));
            String algorithm;
            switch (params.getKind()) {
                case 3:
                    algorithm = XorCodec.decode("", "");
                    break;
                case 4:
                    algorithm = XorCodec.decode("", "");
                    break;
                case 5:
                    algorithm = XorCodec.decode("", "");
                    break;
                case 6:
                    algorithm = XorCodec.decode("", "");
                    break;
                case 7:
                    algorithm = XorCodec.decode("", "");
                    break;
                default:
                    throw new GeneralSecurityException(XorCodec.decode("", ""));
            }
            return new KeyedCipherWrapper(new HmacCalculator(algorithm, keySpec), params.getCount());
        }
    }
}
