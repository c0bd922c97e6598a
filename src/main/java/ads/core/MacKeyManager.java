/*
 * A key manager for one key type that reports type 3 and a decoded type URL. It parses keys from
 * bytes, creates a key factory and validates keys. Validation checks the version through
 * CryptoParams and requires the key value to be exactly 32 bytes.
 */
package ads.core;

import java.security.GeneralSecurityException;


public final class MacKeyManager extends KeyManagerBase {
    @Override
    public final int getKeyType() {
        return 3;
    }

    @Override
    public final String typeUrl() {
        return StringTable.StringDecoder.decode("","");
    }

    public MacKeyManager() {
        // The base receives the key class and a single primitive factory, which serves
        // CipherOperation.
        super(SerializedKey.class, new PrimitiveFactory2[]{new ParameterSerializer(CipherOperation.class)});
    }

    @Override
    public final KeyFactoryEntry keyFactory() {
        return new KeyFactory3(this, SettingsMessage3.class);
    }

    @Override
    public final void validateKey(MessageLite configSnapshot) throws GeneralSecurityException {
        SerializedKey macKey = (SerializedKey) configSnapshot;
        CryptoParams.checkRange(macKey.getVersion(), 0);
        // A 16-byte or 64-byte key is rejected with GeneralSecurityException; only a length of
        // exactly 32 passes.
        if (macKey.getKeyValue().size2() != 32) {
            throw new GeneralSecurityException(StringTable.StringDecoder.decode("",""));
        }
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) {
        return SerializedKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }
}
