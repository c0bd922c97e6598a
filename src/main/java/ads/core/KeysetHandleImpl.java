/*
 * Adapts a PrimitiveKeyManager and a KeyManagerBase to KeyManagerProvider, building
 * PrimitiveKeyWrapper objects from both. getKeyFormat uses the keyset's own primitiveClass, while
 * getPrimitive accepts any class the caller names.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.util.Set;
import strings.StringDecoder;

public final class KeysetHandleImpl implements KeyManagerProvider {
    public final PrimitiveKeyManager keyset;
    public final KeyManagerBase manager;

    @Override
    public final TaskRunnable2 getKeyFormat() {
        return new PrimitiveKeyWrapper<>(keyset, manager, (Class) keyset.primitiveClass);
    }

    @Override
    public final Class<?> getKeyClass() {
        // This method and getPrimitiveClass return the runtime classes of the held objects, not a
        // class those objects report.
        return keyset.getClass();
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        return manager.getClass();
    }

    @Override
    public final Set<Class<?>> getSupportedKeyClasses() {
        return keyset.primitiveClasses();
    }

    public KeysetHandleImpl(PrimitiveKeyManager keyset, KeyManagerBase manager) {
        this.keyset = keyset;
        this.manager = manager;
    }

    @Override
    public final <Q> TaskRunnable2 getPrimitive(Class<Q> c) throws GeneralSecurityException {
        // An IllegalArgumentException from the wrapper constructor is rethrown as a checked
        // GeneralSecurityException, keeping the original as its cause.
        try {
            return new PrimitiveKeyWrapper<>(keyset, manager, c);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException(StringDecoder.decode("", ""), e);
        }
    }
}
