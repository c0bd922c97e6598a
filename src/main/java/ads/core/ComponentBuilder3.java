/*
 * Builder for AesGcmKeyData messages; either constructor starts from the message's default
 * instance.
 */
package ads.core;

public final class ComponentBuilder3 extends MessageBuilderBase<AesGcmKeyData, ComponentBuilder3> {
    public ComponentBuilder3() {
        super(AesGcmKeyData.getDefaultInstance());
    }

    public ComponentBuilder3(CryptoUtils cryptoUtils) {
        super(AesGcmKeyData.getDefaultInstance());
    }
}
