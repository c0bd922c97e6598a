/*
 * Contract for a key manager that reports its key format and its primitive and key classes, and
 * creates primitives for a requested class. Creation may fail with GeneralSecurityException.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManager {
    TaskRunnable2 getKeyFormat();
    Class<?> getPrimitiveClass();
    Class<?> getKeyClass();
    Set<Class<?>> getSupportedKeyClasses();
    <P> TaskRunnable2 getPrimitive(Class<P> cls) throws GeneralSecurityException;
}
