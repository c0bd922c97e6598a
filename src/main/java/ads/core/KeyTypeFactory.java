/*
 * Builds a cipher primitive from a key message, reading the argument according to a variant fixed
 * at construction.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class KeyTypeFactory extends PrimitiveFactory2 {
    public final int variant;

    public KeyTypeFactory(Class cls, int i) {
        super(cls);
        this.variant = i;
    }

    @Override // ads.core.PrimitiveFactory2
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        // Variant 0 expects an AesKeyProto and builds an AesEaxCipher from its key bytes and IV
        // size. Every other variant casts to AesKeyFormat and wraps a CmacPrf instead, so a
        // message of the wrong type fails with ClassCastException.
        switch (this.variant) {
            case 0: {
                AesKeyProto keyProto = (AesKeyProto) obj;
                return new AesEaxCipher(keyProto.getKeyValue().toByteArray(), keyProto.getParams().getIvSize());
            }
            default: {
                AesKeyFormat keyFormat = (AesKeyFormat) obj;
                return new KeyedCipherWrapper(new CmacPrf(keyFormat.getKeyValue().toByteArray()), keyFormat.getParams().getIvSize());
            }
        }
    }
}
