package ads.core;

import java.util.logging.Logger;

public final class ClassTokenProvider implements TypeConverter2 {
    static {
        Logger.getLogger(ClassTokenProvider.class.getName());
    }

    /**
     * This converter both accepts and produces CipherKeyFormat.
     */
    @Override
    public final Class<CipherKeyFormat> getSupportedPrimitiveClass() {
        return CipherKeyFormat.class;
    }

    @Override
    public final Class<CipherKeyFormat> getInputPrimitiveClass() {
        return CipherKeyFormat.class;
    }

    @Override
    public final Object getPrimitive(PrimitiveGroup primitives) {
        return new CipherWrapper(primitives);
    }
}
