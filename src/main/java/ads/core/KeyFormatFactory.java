/*
 * One class serves two key types, with kind fixed by which constructor ran. For kind 0, parse,
 * validate and create produce a random key whose length comes from the format. For kind 1, they
 * produce a key message that embeds the parsed format unchanged.
 */
package ads.core;

import java.security.GeneralSecurityException;

/**
 * Makes new keys for two key managers from their key formats: random AES keys of the format's size
 * ({@link AesGcmKeyManager}) and envelope keys that keep their format ({@link HmacKeyManager}).
 */
public final class KeyFormatFactory extends KeyFactoryEntry {
    public final int kind;

    public KeyFormatFactory(AesGcmKeyManager manager, Class formatClass) {
        super(formatClass);
        this.kind = 0;
    }

    public KeyFormatFactory(HmacKeyManager manager, Class formatClass) {
        super(formatClass);
        this.kind = 1;
    }

    @Override
    public final MessageLite parseKey(ByteString data) {
        if (kind == 0) {
            return AesGcmKeyParams.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
        }
        return HmacKeyFormat.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        // Only kind 0 is checked. Kind 1 accepts every format.
        if (kind == 0) {
            CryptoParams.checkKeySize(((AesGcmKeyParams) key).getVersion());
        }
    }

    @Override
    public final Object getPrimitive(MessageLite key) {
        if (kind == 0) {
            // The version field is the key length in bytes, so 32 yields 32 random bytes.
            byte[] value = RandomBytes.randomBytes(((AesGcmKeyParams) key).getVersion());
            MessageBuilderBase builder = SerializedKey.newBuilder();
            SerializedKey.setKeyValue((SerializedKey) builder.instance, ByteString.copyFrom(value, 0, value.length));
            return builder.build();
        }
        OptionsBuilder builder = ViewTrackingMessage.newBuilder();
        // Kind 1 makes no key material. It stores the format itself inside the new key message.
        ViewTrackingMessage.setDetails(builder.instance, (HmacKeyFormat) key);
        ViewTrackingMessage.clearFlags(builder.instance);
        return builder.build();
    }
}
