/*
 * Combines the shared reflective registry with a second registry, which it gets by loading a class
 * and calling its static no-argument method.
 */
package ads.core;

import app.strings.StringDecoder;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ReflectiveFactory2 implements AdMarker{
    public static final TypeRegistry FALLBACK = new UnsupportedResolver();

    public final TypeRegistry delegate;

    public ReflectiveFactory2() {
        final TypeRegistry reflective = ReflectiveFactory.INSTANCE;
        TypeRegistry grid;
        try {
            final Class<?> clazz = Class.forName(StringDecoder.decode("", ""));
            // Any failure in loading the class or calling the method falls back to FALLBACK, so
            // construction does not throw.
            grid = (TypeRegistry) clazz.getDeclaredMethod(StringDecoder.decode("", "")).invoke(null);
        } catch (Exception e) {
            grid = FALLBACK;
        }
        // The reflective registry comes first in the combined lookup.
        this.delegate = new CompositeResolver(new TypeRegistry[] {reflective, grid});
        StringDecoder.decode("", "");
        final Charset charset = Internal.CHARSET;
    }
}
