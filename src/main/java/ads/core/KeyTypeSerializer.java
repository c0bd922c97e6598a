/*
 * Builds a primitive from an HmacKey by passing the raw bytes of its key value to another class's
 * constructor; any other argument type fails the cast.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class KeyTypeSerializer extends PrimitiveFactory2
{
    public KeyTypeSerializer(final Class clazz) {
        super(clazz);
    }

    @Override
    public final Object getPrimitive(final Object o) throws GeneralSecurityException {
        return new com.google.android.gms.internal.ads.u3007ou3007u300788_2(((HmacKey)o).getKeyValue().toByteArray());
    }
}
