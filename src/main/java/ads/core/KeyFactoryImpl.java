/*
 * One class serves three key types, with kind fixed by which constructor ran. Each of parseKey,
 * validateKey and getPrimitive switches on kind. Callers parse a serialized key format, validate
 * it, and pass it to getPrimitive for a new key message. Kinds 0 and 1 fill keys with random
 * bytes. Kind 2 generates an elliptic-curve key pair and stores the public point's coordinates and
 * the private scalar.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import app.strings.XorCodec;

/**
 * Makes new keys for three key managers from their key formats: random 32-byte keys
 * ({@link CipherKeyManager}), AES keys of the format's size and IV size ({@link AesKeyManager2}) and
 * elliptic-curve private keys on the format's curve ({@link AesGcmKeyManager3}).
 */
public final class KeyFactoryImpl extends KeyFactoryEntry {
    /**
     * 0, 1 or 2. Any value other than 0 or 1 takes the elliptic-curve branch.
     */
    public final int kind;

    public KeyFactoryImpl(CipherKeyManager manager, Class formatClass) {
        super(formatClass);
        this.kind = 0;
    }

    public KeyFactoryImpl(AesKeyManager2 manager, Class formatClass) {
        super(formatClass);
        this.kind = 1;
    }

    public KeyFactoryImpl(AesGcmKeyManager3 manager, Class formatClass) {
        super(formatClass);
        this.kind = 2;
    }

    @Override
    public final MessageLite parseKey(ByteString data) {
        switch (kind) {
            case 0:
                return ConfigMessage16.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
            case 1:
                return IntFieldMessage.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
            default:
                return ProtoConfig.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
        }
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        switch (kind) {
            // Kind 0 accepts every format, since its key is always 32 random bytes.
            case 0:
                return;
            case 1: {
                IntFieldMessage format = (IntFieldMessage) key;
                // The count field is the AES key length in bytes, checked before use as a length.
                CryptoParams.checkKeySize(format.getCount());
                int ivSize = format.getConfig6().getFlags();
                // The IV size must be 12 or 16 bytes. For example, 12 passes and 8 throws.
                if (ivSize != 12 && ivSize != 16) {
                    throw new GeneralSecurityException(XorCodec.decode("", ""));
                }
                return;
            }
            default:
                // Kind 2 hands the format's nested parameters to a separate check, which throws on
                // rejection.
                com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇o0〇o0(((ProtoConfig) key).getConfig());
        }
    }

    @Override
    public final Object getPrimitive(MessageLite key) throws GeneralSecurityException {
        switch (kind) {
            case 0: {
                MessageBuilderBase builder = AesGcmKey.newBuilder();
                // The key is 32 random bytes and carries the default version.
                AesGcmKey.setKeyValue((AesGcmKey) builder.instance, randomKey(32));
                AesGcmKey.setDefaultVersion((AesGcmKey) builder.instance);
                return builder.build();
            }
            case 1: {
                IntFieldMessage format = (IntFieldMessage) key;
                MessageBuilderBase params = AesGcmParams.newBuilder();
                // The IV size copied here is the one validateKey already checked against 12 and
                // 16.
                AesGcmParams.setIvSize((AesGcmParams) params.instance, format.getConfig6().getFlags());
                MessageBuilderBase builder = AesKeyProto.newBuilder();
                AesKeyProto.setKeyValue((AesKeyProto) builder.instance, randomKey(format.getCount()));
                AesKeyProto.setParams((AesKeyProto) builder.instance, (AesGcmParams) params.build());
                return builder.build();
            }
            default: {
                SessionMessage params = ((ProtoConfig) key).getConfig();
                // The curve comes from a value type nested in the format's parameters. Its spec
                // drives the key-pair generation.
                int curve = com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇o〇0O〇0O(params.getConfig().getValueType());
                ECParameterSpec spec = CryptoUtils.getCurveSpec(curve);
                KeyPair pair = CryptoUtils.generateKeyPair(spec);
                ECPoint point = ((ECPublicKey) pair.getPublic()).getW();
                MessageBuilderBase publicBuilder = SignalConfig2.newBuilder();
                SignalConfig2.setConfig((SignalConfig2) publicBuilder.instance, params);
                // The coordinates come from BigInteger.toByteArray, which is minimal big-endian
                // two's complement. A coordinate with its top bit set gains a leading zero byte,
                // so on a 256-bit curve it can take 33 bytes.
                SignalConfig2.setFirstState((SignalConfig2) publicBuilder.instance, bytes(point.getAffineX().toByteArray()));
                SignalConfig2.setSecondState((SignalConfig2) publicBuilder.instance, bytes(point.getAffineY().toByteArray()));
                // The private key message nests the public key, built with the same parameters,
                // and stores the scalar S encoded the same way.
                MessageBuilderBase builder = SignalConfig.newBuilder();
                SignalConfig.setConfig((SignalConfig) builder.instance, (SignalConfig2) publicBuilder.build());
                SignalConfig.setMode((SignalConfig) builder.instance, bytes(((ECPrivateKey) pair.getPrivate()).getS().toByteArray()));
                SignalConfig.clearFlags((SignalConfig) builder.instance);
                return builder.build();
            }
        }
    }

    private static ByteString randomKey(int size) {
        return bytes(RandomBytes.randomBytes(size));
    }

    /**
     * Copies the whole array into a ByteString.
     */
    private static ByteString bytes(byte[] value) {
        return ByteString.copyFrom(value, 0, value.length);
    }
}
