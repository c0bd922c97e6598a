/*
 * Manages one key type whose keys are parsed as AesKeyProto, and builds new key messages for it.
 * The constructor registers AesKeyProto as the key class, with one KeyTypeFactory for
 * CipherOperation. validateKey checks the version, the key size and the IV size. keyFactory and
 * newKey both work with IntFieldMessage: newKey fills in a count and a built SettingsMessage6,
 * then pairs the message with an int in a KeyedHolder.
 */
package ads.core;

import java.security.GeneralSecurityException;

import app.strings.Strings;

public final class AesKeyManager2 extends KeyManagerBase {
    public AesKeyManager2() {
        super(AesKeyProto.class,
                new PrimitiveFactory2[] {
                        new KeyTypeFactory(CipherOperation.class, 0)});
    }

    @Override
    public final String typeUrl() {
        return Strings.decode("", "");
    }

    @Override
    public final int getKeyType() {
        return 3;
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        // The cast means any message that is not an AesKeyProto fails with ClassCastException
        // before any range check runs.
        AesKeyProto aesKey = (AesKeyProto) key;
        CryptoParams.checkRange(aesKey.getVersion(), 0);
        CryptoParams.checkKeySize(aesKey.getKeyValue().size2());
        // Only IV sizes of 12 and 16 pass; any other size, for example 8, throws.
        if (aesKey.getParams().getIvSize() != 12 && aesKey.getParams().getIvSize() != 16) {
            throw new GeneralSecurityException(Strings.decode("", ""));
        }
    }

    @Override
    public final KeyFactoryEntry keyFactory() {
        return new KeyFactoryImpl(this, IntFieldMessage.class);
    }

    @Override
    public final MessageLite parseKey(ByteString ab) {
        return AesKeyProto.parseFrom(ab, ExtensionRegistryLite.getEmptyRegistry());
    }

    /**
     * extraSmallAdWidth becomes the message count, and largeAdHeight is stored beside the built
     * message in the returned holder.
     */
    public static KeyedHolder newKey(int extraSmallAdWidth, int mediumAdHeight, int largeAdHeight) {

        MessageBuilderBase data = IntFieldMessage.newBuilder();
        // Before each write, a builder that was already built is copied and marked unbuilt, so the
        // write cannot change a message handed out earlier.
        if (data.isBuilt) {
            data.copyOnWrite();
            data.isBuilt = false;
        }
        IntFieldMessage.setCount((IntFieldMessage) data.instance, extraSmallAdWidth);

        MessageBuilderBase settingsBuilder = SettingsMessage6.newBuilder();
        if (settingsBuilder.isBuilt) {
            settingsBuilder.copyOnWrite();
            settingsBuilder.isBuilt = false;
        }
        SettingsMessage6.applyFlags((SettingsMessage6) settingsBuilder.instance);
        SettingsMessage6 settings = (SettingsMessage6) settingsBuilder.build();

        // The same guard runs again before setConfig, because the builder's state is checked at
        // every write.
        if (data.isBuilt) {
            data.copyOnWrite();
            data.isBuilt = false;
        }
        IntFieldMessage.setConfig((IntFieldMessage) data.instance, settings);

        IntFieldMessage aes = (IntFieldMessage) data.build();

        return new KeyedHolder<>(aes, largeAdHeight);
    }

}
