/*
 * Abstract factory that turns a key of type KeyT into a primitive of type PrimitiveT and records
 * the primitive's Class.
 */
package ads.core;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory2<PrimitiveT, KeyT> {
    public final Class<PrimitiveT> primitiveClass;

    public PrimitiveFactory2(Class<PrimitiveT> cls) {
        this.primitiveClass = cls;
    }

    /**
     * Failures are reported as GeneralSecurityException.
     */
    public abstract PrimitiveT getPrimitive(KeyT keyt) throws GeneralSecurityException;
}
