package ads.core;

import java.security.GeneralSecurityException;

public final class ParameterSerializer extends KeyFactoryBase {

    public ParameterSerializer(final Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object serialize(final Object o) throws GeneralSecurityException {
        SerializedKey key = (SerializedKey) o;
        return new KeyPrimitive(key.getKeyValue().toByteArray());
    }
}
