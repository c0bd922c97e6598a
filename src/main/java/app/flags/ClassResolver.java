/*
 * Maps a class to a Recordable and reports whether a type has a flag.
 */
package app.flags;

public interface ClassResolver {
    Recordable resolve(Class clazz);

    boolean hasFlag(Class type);
}
