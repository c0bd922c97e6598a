/*
 * Finds the Unsafe instance by reflection. Each declared field of Unsafe is made accessible and
 * read, and the first one holding an Unsafe is returned, or null if none does; run exposes this
 * lookup as a privileged action.
 */
package app.flags;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeHolder implements PrivilegedExceptionAction {
    public static final Unsafe findUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return findUnsafe();
    }
}
