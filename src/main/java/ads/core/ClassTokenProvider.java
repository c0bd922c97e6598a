/*
 * Converter that wraps a MediationAdapterHolder in a CipherWrapper and declares CipherOperation as
 * both its bound class and its value class.
 */
package ads.core;

import java.util.logging.Logger;

public final class ClassTokenProvider implements TypeConverter2 {
    static {
        Logger.getLogger(ClassTokenProvider.class.getName());
    }

    /**
     * This converter both accepts and produces CipherOperation.
     */
    @Override
    public final Class<CipherOperation> getBoundClass() {
        return CipherOperation.class;
    }

    @Override
    public final Class<CipherOperation> getValueClass() {
        return CipherOperation.class;
    }

    @Override
    public final Object convert(MediationAdapterHolder primitives) {
        // Each call builds a new wrapper around the given holder.
        return new CipherWrapper(primitives);
    }
}
