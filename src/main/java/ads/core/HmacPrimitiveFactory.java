/*
 * Turns an AesGcmKey into an AesCipher built from the key bytes and the IV size in the key's
 * params; any other argument type fails the cast.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class HmacPrimitiveFactory extends PrimitiveFactory2 {
    public HmacPrimitiveFactory(Class clazz) {
        super(clazz);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        AesGcmKey key = (AesGcmKey) obj;
        return new AesCipher(key.getKeyValue().toByteArray(), key.getParams().getIvSize());
    }
}
