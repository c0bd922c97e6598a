package ads.core;

import java.security.GeneralSecurityException;

public final class HmacPrimitiveFactory extends PrimitiveFactory2 {
    public HmacPrimitiveFactory(Class clazz) {
        super(clazz);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        HmacKey key = (HmacKey) obj;
        return new AesCipher(key.getKeyValue().toByteArray(), key.getUserSettings().getBitField0());
    }
}
