/*
 * Lookup contract: supports reports whether a class is handled, and findAdapter returns a
 * StateSource for it.
 */
package ads.core;

public interface TypeRegistry {

    public boolean supports(Class<?> clazz);

    public StateSource findAdapter(Class<?> clazz);
}
