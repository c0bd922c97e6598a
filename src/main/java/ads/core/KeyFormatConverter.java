/*
 * Turns a SerializedKey into a KeyedCipherFactory built from the raw bytes of its key value; any
 * other argument type fails with ClassCastException.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class KeyFormatConverter extends PrimitiveFactory2 {
    public KeyFormatConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        SerializedKey keyFormat = (SerializedKey) obj;
        return new KeyedCipherFactory(keyFormat.getKeyValue().toByteArray());
    }
}
