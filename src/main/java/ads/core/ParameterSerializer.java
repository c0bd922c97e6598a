/*
 * Factory that builds an AesGcmEncrypter from the bytes of a SerializedKey's key value.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class ParameterSerializer extends PrimitiveFactory2 {

    public ParameterSerializer(final Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object getPrimitive(final Object o) throws GeneralSecurityException {
        // An argument that is not a SerializedKey throws ClassCastException, not
        // GeneralSecurityException.
        SerializedKey key = (SerializedKey) o;
        return new AesGcmEncrypter(key.getKeyValue().toByteArray());
    }
}
