/*
 * Checks, parses and identifies SerializedKey keys. The base class is handed the key class and the
 * format converter, and it turns keys into CipherOperation primitives.
 */
package ads.core;

import app.strings.XorCodec;

import java.security.GeneralSecurityException;

/**
 * The manager of 256-bit ChaCha20-Poly1305 keys, given as raw bytes ({@link SerializedKey}); its
 * {@link CipherOperation} is a {@link KeyedCipherFactory} made by {@link KeyFormatConverter}.
 */
public final class SignatureKeyManager extends KeyManagerBase {
    public SignatureKeyManager() {
        super(SerializedKey.class, new PrimitiveFactory2[]{new KeyFormatConverter(CipherOperation.class)});
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        SerializedKey serializedKey = (SerializedKey) key;
        // The key's version goes to CryptoParams.checkRange with 0 before the length check, so a
        // key with a rejected version fails before its size is looked at.
        CryptoParams.checkRange(serializedKey.getVersion(), 0);
        // Only a 32-byte key value passes; any other length throws GeneralSecurityException.
        if (serializedKey.getKeyValue().size2() != 32) {
            throw new GeneralSecurityException(XorCodec.decode("", ""));
        }
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) {
        // Parses with the empty extension registry, so no extensions are registered for the parse.
        return SerializedKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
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
