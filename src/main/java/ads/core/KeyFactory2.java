/*
 * Builds an AesGcmEncrypter from an AesGcmKey's raw key bytes; any other argument type fails the
 * cast.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class KeyFactory2 extends PrimitiveFactory2 {
    public KeyFactory2(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        return new AesGcmEncrypter(((AesGcmKey) obj).getKeyValue().toByteArray());
    }
}
