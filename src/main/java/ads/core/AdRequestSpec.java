/*
 * Implements a key manager for two key types chosen by the variant passed in. Variant 1 registers
 * SignalConfig2 keys, and any other value registers AppSettings keys. Each gets a PrimitiveFactory
 * over CipherOperation tagged 0 or 1. The overriding methods switch on variant to parse, validate
 * and describe keys, with variant 0 taking the first branch and every other value the default
 * branch. A static helper assembles a nested key-format message from a key size and a count.
 */
package ads.core;

import ads.strings.StringDecoder;

import com.google.android.gms.internal.ads.Oou3007ooou3007o_2;

import java.security.GeneralSecurityException;

public final class AdRequestSpec extends KeyManagerBase {

    // Selects which key type this manager handles (0 or 1)
    public final int variant;

    public AdRequestSpec(int variant) {
        // The constructor tests variant != 1, while the methods below test variant == 0, so class
        // choice and method branches line up for 0 and 1.
        super(
                variant != 1 ? AppSettings.class : SignalConfig2.class,
                variant != 1 ? new PrimitiveFactory2[] {new PrimitiveFactory(CipherOperation.class, 0)} : new PrimitiveFactory2[] {new PrimitiveFactory(CipherOperation.class, 1)});
        this.variant = variant;
    }

    /**
     * Builds the message tree bottom-up. AesGcmParams goes into an AesGcmKeyFormat with keySize. A
     * StatusMessage with kind 5 and count goes into a ProtoMessage with flags 32. Both results are
     * set on a ConfigMessage11, which is wrapped with outputType. For example, keySize 32 and
     * count 16 give a format with key size 32 and a status whose count is 16.
     */
    public static KeyedHolder buildAdRequest(int keySize, int reserved1, int reserved2, int count, int reserved4, int outputType) {
        MessageBuilderBase builder = AesGcmKeyFormat.newBuilder();
        MessageBuilderBase innerBuilder = AesGcmParams.newBuilder();
        // Every setter is preceded by this guard: once build() has run, copyOnWrite is called and
        // isBuilt cleared before the instance is changed again.
        if (innerBuilder.isBuilt) {
            innerBuilder.copyOnWrite();
            innerBuilder.isBuilt = false;
        }
        AesGcmParams.initialize((AesGcmParams) innerBuilder.instance);
        AesGcmParams settings = (AesGcmParams) innerBuilder.build();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesGcmKeyFormat.setSettings((AesGcmKeyFormat) builder.instance, settings);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesGcmKeyFormat.setKeySize((AesGcmKeyFormat) builder.instance, keySize);
        AesGcmKeyFormat configMessage = (AesGcmKeyFormat) builder.build();
        // builder and innerBuilder are reassigned for the next messages; the results already built
        // are held in settings and configMessage.
        builder = ProtoMessage.newBuilder();
        innerBuilder = StatusMessage.newBuilder();
        if (innerBuilder.isBuilt) {
            innerBuilder.copyOnWrite();
            innerBuilder.isBuilt = false;
        }

        StatusMessage.setKind((StatusMessage) innerBuilder.instance, 5);

        if (innerBuilder.isBuilt) {
            innerBuilder.copyOnWrite();
            innerBuilder.isBuilt = false;
        }

        StatusMessage.setCount((StatusMessage) innerBuilder.instance, count);
        StatusMessage status = (StatusMessage) innerBuilder.build();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ProtoMessage.setConfig((ProtoMessage) builder.instance, status);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ProtoMessage.setFlags((ProtoMessage) builder.instance, 32);
        ProtoMessage protoMessage = (ProtoMessage) builder.build();
        builder = ConfigMessage11.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ConfigMessage11.setMetadata((ConfigMessage11) builder.instance, configMessage);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ConfigMessage11.setSettings((ConfigMessage11) builder.instance, protoMessage);
        ConfigMessage11 result = (ConfigMessage11) builder.build();
        return new KeyedHolder<>(result, outputType);
    }

    @Override
    public KeyFactoryEntry keyFactory() {
        switch (variant) {
            case 0:
                return new KeyFactory3(this, ConfigMessage11.class);
            default:
                // Only variant 0 provides a key factory
                super.keyFactory();
                // If super.keyFactory() returns normally, throw null raises a
                // NullPointerException, so non-zero variants never yield a factory.
                throw null;
        }
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        switch (variant) {
            case 0:
                // A key of the wrong class for the variant fails with ClassCastException before
                // any check. The version must pass checkRange against 0, and then the policy and
                // timing fields are validated in that order.
                AppSettings settings = (AppSettings) key;
                CryptoParams.checkRange(settings.getVersion(), 0);
                new AesGcmKeyManager2();
                AesGcmKeyManager2.validateKeyFormat(settings.getPolicy());
                new TimingValidator();
                TimingValidator.validateTiming(settings.getTiming());
                break;
            default:
                // The default branch checks bitFlags against 0 and then hands config8 to
                // Oou3007ooou3007o_2.〇o0〇o0.
                SignalConfig2 signalConfig = (SignalConfig2) key;
                CryptoParams.checkRange(signalConfig.getBitFlags(), 0);
                Oou3007ooou3007o_2.〇o0〇o0(signalConfig.getConfig8());
                break;
        }
    }

    @Override
    public final MessageLite parseKey(ByteString bytes) {
        switch (variant) {
            case 0:
                // Parsing uses the empty extension registry, so only the message's own fields are
                // recognised.
                return AppSettings.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            default:
                return SignalConfig2.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        }
    }

    @Override
    public final String typeUrl() {
        switch (variant) {
            case 0:
                return StringDecoder.decode("",
                        "");
            default:
                return StringDecoder.decode("",
                        "");
        }
    }

    @Override
    public int getVersion() {
        // Variant 0 reports version 2 and key type 3; every other variant reports version 1 and
        // key type 5.
        switch (variant) {
            case 0:
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public final int getKeyType() {
        switch (variant) {
            case 0:
                return 3;
            default:
                return 5;
        }
    }
}
