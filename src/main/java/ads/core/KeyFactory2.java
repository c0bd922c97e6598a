package ads.core;

import java.security.GeneralSecurityException;

public final class KeyFactory2 extends KeyFactoryBase {
    public KeyFactory2(Class cls) {
        super(cls);
    }

    @Override
    public final Object newPrimitive(Object obj) throws GeneralSecurityException {
        return new AesGcmCipher(((AesGcmKey) obj).getKeyValue().toBytes());
    }
}
