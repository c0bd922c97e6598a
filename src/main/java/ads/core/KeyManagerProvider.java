/*
 * Declares what a provider of one key type exposes: its key-format manager, key class, primitive
 * class, supported key classes, and a manager per primitive class. getPrimitive can throw
 * GeneralSecurityException.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Hands out key managers of one key type for the primitive classes it supports. */
public interface KeyManagerProvider {
    TaskRunnable2 getKeyFormat();

    Class<?> getKeyClass();

    Class<?> getPrimitiveClass();

    Set<Class<?>> getSupportedKeyClasses();

    <Q> TaskRunnable2 getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException;
}
