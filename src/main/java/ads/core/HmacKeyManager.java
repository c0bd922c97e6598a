/*
 * Manages key type 6. Keys are parsed as ViewTrackingMessage with the empty extension registry, a
 * single ViewTrackingFactory is registered, and key formats go through a KeyFormatFactory over
 * HmacKeyFormat.
 */
package ads.core;

import java.security.GeneralSecurityException;

import app.strings.XorCodec;

public final class HmacKeyManager extends KeyManagerBase {
    public HmacKeyManager() {
        super(ViewTrackingMessage.class, new PrimitiveFactory2[]{new ViewTrackingFactory(CipherOperation.class)});
    }

    @Override
    public final KeyFactoryEntry keyFactory() {
        return new KeyFormatFactory(this, HmacKeyFormat.class);
    }

    @Override
    public final int getKeyType() {
        return 6;
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) {
        return ViewTrackingMessage.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final String typeUrl() {
        return XorCodec.decode(
                "",
                "");
    }

    @Override
    public final void validateKey(MessageLite configSnapshot) throws GeneralSecurityException {
        // Only the flags field is checked, against 0; no key size is checked here.
        CryptoParams.checkRange(((ViewTrackingMessage)configSnapshot).getFlags(), 0);
    }
}
