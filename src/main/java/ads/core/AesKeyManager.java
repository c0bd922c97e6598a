/*
 * Manages keys stored as ProtoMessage3, with a ParameterConverter for CipherOperation as its only
 * primitive factory. createKey builds a ConfigMessage10 key format holding a version and pairs it
 * with an output prefix in a KeyedHolder. keyFactory builds keys from that format, parseKey reads
 * serialized keys, and validateKey checks a parsed key.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class AesKeyManager extends KeyManagerBase {
    public AesKeyManager() {
        super(ProtoMessage3.class, new PrimitiveFactory2[]{new ParameterConverter(CipherOperation.class)});
    }

    public static KeyedHolder createKey(int version, int outputPrefix) {
        MessageBuilderBase builder = ConfigMessage10.newBuilder();
        // A builder that has already produced a message must copy its instance before being
        // changed, so the earlier message is not altered by setVersion.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConfigMessage10.setVersion((ConfigMessage10) builder.instance, version);
        ConfigMessage10 keyFormat = (ConfigMessage10) builder.build();
        return new KeyedHolder<>(keyFormat, outputPrefix);
    }

    @Override
    // ads.core.KeyManagerBase
    public final void validateKey(MessageLite configSnapshot) throws GeneralSecurityException {
        ProtoMessage3 aesCmacParams = (ProtoMessage3) configSnapshot;
        // The bit field is checked against the bound 0, and the size of the unknown-fields value
        // is checked as a key size.
        CryptoParams.checkRange(aesCmacParams.getBitField(), 0);
        CryptoParams.checkKeySize(aesCmacParams.getUnknownFields().size2());
    }

    @Override
    // ads.core.KeyManagerBase
    public final MessageLite parseKey(ByteString byteString) {
        // Parsing uses an empty extension registry, so no extensions are registered for this
        // parse.
        return ProtoMessage3.parseFrom2(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final KeyFactoryEntry keyFactory() {
        return new KeyFactory3(this, ConfigMessage10.class);
    }

    @Override
    public final String typeUrl() {
        return StringTable.StringDecoder.decode("", "");
    }

    @Override
    public final int getKeyType() {
        return 3;
    }
}
