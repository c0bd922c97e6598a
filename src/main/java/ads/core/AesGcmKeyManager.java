/*
 * Manages one kind of key. The constructor registers SerializedKey as the key message with a
 * single ParameterSerializer factory. The overrides report key type 3 and version 2, parse keys
 * from bytes with the empty extension registry, and check each key's version and key-value size.
 * createKey wraps an AesGcmKeyParams carrying a requested version in a KeyedHolder.
 */
package ads.core;

import java.security.GeneralSecurityException;

import app.strings.XorCodec;

public final class AesGcmKeyManager extends KeyManagerBase {
    public AesGcmKeyManager() {
        super(SerializedKey.class, new PrimitiveFactory2[]{new ParameterSerializer(CipherOperation.class)});
    }

    public static KeyedHolder createKey(int version, int holderIndex) {
        MessageBuilderBase newBuilder = AesGcmKeyParams.newBuilder();
        // A builder already marked built has its instance copied before it is changed, so setting
        // the version cannot alter a message that build() has already returned.
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        AesGcmKeyParams.setVersion((AesGcmKeyParams)newBuilder.instance, version);
        return new KeyedHolder<>((AesGcmKeyParams)newBuilder.build(), holderIndex);
    }

    @Override
    public final KeyFactoryEntry keyFactory() {
        return new KeyFormatFactory(this, AesGcmKeyParams.class);
    }

    @Override
    public final int getKeyType() {
        return 3;
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) {
        return SerializedKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final String typeUrl() {
        return XorCodec.decode(
                "",
                "");
    }

    @Override
    public final void validateKey(MessageLite configSnapshot) throws GeneralSecurityException {
        SerializedKey serializedKey = (SerializedKey)configSnapshot;
        CryptoParams.checkRange(serializedKey.getVersion(), 0);
        CryptoParams.checkKeySize(serializedKey.getKeyValue().size2());
    }
}
