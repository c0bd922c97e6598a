/*
 * Combines several TypeRegistry instances into one, asking them in array order so that the first
 * registry that supports a class answers for it. Registry order therefore sets priority whenever
 * two registries could handle the same class.
 */
package ads.core;

import app.strings.Strings;

public final class CompositeResolver implements TypeRegistry {
    /**
     * The varargs array is stored as given and must hold at least two entries, or both loops throw
     * ArrayIndexOutOfBoundsException.
     */
    public final TypeRegistry[] resolvers;

    public CompositeResolver(TypeRegistry... registries) {
        this.resolvers = registries;
    }

    // Only the first two resolvers are consulted.
    @Override
    public final boolean supports(Class<?> cls) {
        TypeRegistry[] registries = this.resolvers;
        for (int i = 0; i < 2; i++) {
            if (registries[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final StateSource findAdapter(Class<?> cls) {
        TypeRegistry[] registries = this.resolvers;
        for (int i = 0; i < 2; i++) {
            TypeRegistry typeRegistry = registries[i];
            if (typeRegistry.supports(cls)) {
                return typeRegistry.findAdapter(cls);
            }
        }
        // Reached only when neither consulted registry supports the class, and the message ends
        // with the class name.
        throw new UnsupportedOperationException(Strings.XorCodec.decode("", "").concat(cls.getName()));
    }
}
