/*
 * Adapts one of two objects to KeyManager, chosen by kind: kind 0 holds a ready TaskRunnable2 and
 * kind 1 holds a KeyManagerBase. Every switch sends kind 0 to the TaskRunnable2 branch and
 * everything else to the default branch, which treats the value as a KeyManagerBase.
 * getPrimitiveClass returns null for both kinds.
 */
package ads.core;

import app.strings.Strings;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class TypedKeyWrapper implements KeyManager
{
    public final Object value;
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final int kind;
    
    @Override
    public final TaskRunnable2 getKeyFormat() {
        switch (this.kind) {
            default: {
                final KeyManagerBase keyManagerBase = (KeyManagerBase)this.value;
                // Builds a new TaskRunnable2 for the base's own primitive class on every call.
                return new TaskRunnable2(keyManagerBase, (Class)keyManagerBase.primitiveClass);
            }
            case 0: {
                return (TaskRunnable2)this.value;
            }
        }
    }
    
    @Override
    public final Class getKeyClass() {
        switch (this.kind) {
            default: {
                // Returns the runtime class of the wrapped object itself.
                return ((KeyManagerBase)this.value).getClass();
            }
            case 0: {
                return ((TaskRunnable2)this.value).getClass();
            }
        }
    }
    
    @Override
    public final Class getPrimitiveClass() {
        return null;
    }
    
    @Override
    public final Set getSupportedKeyClasses() {
        switch (this.kind) {
            default: {
                return ((KeyManagerBase)this.value).primitiveClasses();
            }
            case 0: {
                // For kind 0 the only supported class is the TaskRunnable2's secondary field.
                return Collections.singleton((Class)((TaskRunnable2)this.value).secondary);
            }
        }
    }
    
    @Override
    public final TaskRunnable2 getPrimitive(final Class clazz) throws GeneralSecurityException {
        switch (this.kind) {
            default: {
                try {
                    return new TaskRunnable2((KeyManagerBase)this.value, clazz);
                }
                catch (IllegalArgumentException ex) {
                    // Rewraps the constructor's IllegalArgumentException so callers see only
                    // GeneralSecurityException.
                    throw new GeneralSecurityException(Strings.XorCodec.decode("", ""), ex);
                }
            }
            case 0: {
                // Kind 0 serves only a class equal to secondary; any other class throws
                // InternalError rather than GeneralSecurityException.
                if (((Class)((TaskRunnable2)this.value).secondary).equals(clazz)) {
                    return (TaskRunnable2)this.value;
                }
                throw new InternalError(Strings.XorCodec.decode("", ""));
            }
        }
    }
    
    public TypedKeyWrapper(final TaskRunnable2 keyFormat) {
        this.kind = 0;
        this.value = keyFormat;
    }
    
    public TypedKeyWrapper(final KeyManagerBase keyManagerBase) {
        this.kind = 1;
        this.value = keyManagerBase;
    }
}
