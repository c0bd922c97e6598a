/*
 * One class serves four key types, with kind fixed by which constructor ran. Each of parseKey,
 * validateKey and getPrimitive switches on kind. Callers parse a serialized key format, validate
 * it, and then pass it to getPrimitive, which builds a new key message filled with fresh random
 * bytes. The AES-CTR-HMAC case nests a key made by AesGcmKeyFactory next to a random HMAC key.
 */
package ads.core;

import java.security.GeneralSecurityException;

import app.strings.XorCodec;

/**
 * Makes new keys for four key managers from their key formats, the manager picking the kind: random
 * AES keys of the format's size ({@link AesKeyManager}), random 64-byte keys ({@link HmacKeyManager2}) and
 * AES-CTR-HMAC keys of an AES part and an HMAC part ({@link AdRequestSpec}) and random 32-byte keys
 * ({@link MacKeyManager}).
 */
public final class KeyFactory3 extends KeyFactoryEntry {
    /**
     * 0, 1, 2 or 3. Every switch sends any value other than 0, 1 or 3 to the AES-CTR-HMAC branch,
     * so kind 2 takes the default path.
     */
    public final int kind;

    public KeyFactory3(AesKeyManager manager, Class formatClass) {
        super(formatClass);
        this.kind = 0;
    }

    public KeyFactory3(HmacKeyManager2 manager, Class formatClass) {
        super(formatClass);
        this.kind = 1;
    }

    public KeyFactory3(MacKeyManager manager, Class formatClass) {
        super(formatClass);
        this.kind = 3;
    }

    public KeyFactory3(AdRequestSpec manager, Class formatClass) {
        super(formatClass);
        this.kind = 2;
    }

    @Override
    public final MessageLite parseKey(ByteString data) {
        // Every branch parses with the empty extension registry, so extensions in the format are
        // not resolved.
        switch (kind) {
            case 0:
                return ConfigMessage10.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
            case 1:
                return MessageFlags.parseFrom3(data, ExtensionRegistryLite.getEmptyRegistry());
            case 3:
                return SettingsMessage3.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
            default:
                return ConfigMessage11.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
        }
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        // Kind 0 checks the version field because getPrimitive uses it as the key length in bytes.
        switch (kind) {
            case 0:
                CryptoParams.checkKeySize(((ConfigMessage10) key).getVersion());
                return;
            case 1:
                // Kind 1 accepts only a flags value of exactly 64, which becomes the key size, so
                // its keys are always 64 bytes.
                if (((MessageFlags) key).getFlags() != 64) {
                    throw new GeneralSecurityException(XorCodec.decode("", ""));
                }
                return;
            // Kind 3 accepts every format, since its key size is fixed at 32 bytes.
            case 3:
                return;
            default:
                ConfigMessage11 format = (ConfigMessage11) key;
                CryptoParams.checkKeySize(format.getMetadata().getKeySize());
                AesGcmKeyManager2.validateParams(format.getMetadata().getSettings());
                ProtoMessage hmacFormat = format.getSettings();
                // The HMAC part needs a flags value (its key size) of at least 16 and a nested
                // count of at least 10. For example, flags 32 with count 16 passes, while flags 8
                // throws.
                if (hmacFormat.getFlags() < 16 || hmacFormat.getConfig4().getCount() < 10) {
                    throw new GeneralSecurityException(XorCodec.decode("", ""));
                }
        }
    }

    @Override
    public final Object getPrimitive(MessageLite key) {
        switch (kind) {
            case 0: {
                MessageBuilderBase builder = ProtoMessage3.newBuilder8();
                // The version field serves as the key length, so a format with version 16 yields
                // 16 random bytes.
                ProtoMessage3.setUnknownFields((ProtoMessage3) builder.instance, randomKey(((ConfigMessage10) key).getVersion()));
                ProtoMessage3.clearBitField((ProtoMessage3) builder.instance);
                return builder.build();
            }
            case 1: {
                MessageBuilderBase builder = HmacKey.newBuilder();
                HmacKey.setKeyValue((HmacKey) builder.instance, randomKey(((MessageFlags) key).getFlags()));
                return builder.build();
            }
            case 3: {
                MessageBuilderBase builder = SerializedKey.newBuilder();
                SerializedKey.setKeyValue((SerializedKey) builder.instance, randomKey(32));
                return builder.build();
            }
            default: {
                ConfigMessage11 format = (ConfigMessage11) key;
                // The AES part comes whole from AesGcmKeyFactory using the format's metadata. Only
                // the HMAC part is built here.
                AesGcmKey aesKey = AesGcmKeyFactory.createKey(format.getMetadata());
                ProtoMessage hmacFormat = format.getSettings();
                MessageBuilderBase hmacBuilder = UserConfig.newBuilder();
                UserConfig.setUserSettings((UserConfig) hmacBuilder.instance, hmacFormat.getConfig4());
                // The HMAC key takes the nested config as is, plus as many random bytes as the
                // format's flags value.
                UserConfig.setDataSource((UserConfig) hmacBuilder.instance, randomKey(hmacFormat.getFlags()));
                UserConfig.clearFlags((UserConfig) hmacBuilder.instance);
                UserConfig hmacKey = (UserConfig) hmacBuilder.build();
                MessageBuilderBase builder = AppSettings.newBuilder();
                AppSettings.setPolicy((AppSettings) builder.instance, aesKey);
                AppSettings.setTiming((AppSettings) builder.instance, hmacKey);
                // The outer key message always carries version 0.
                AppSettings.setVersion((AppSettings) builder.instance, 0);
                return builder.build();
            }
        }
    }

    /**
     * Fresh random bytes of the given length, wrapped as a ByteString.
     */
    private static ByteString randomKey(int size) {
        byte[] bytes = RandomBytes.randomBytes(size);
        return ByteString.copyFrom(bytes, 0, bytes.length);
    }
}
