/*
 * Builds a resolver chain of two entries. MessageInfoFactory comes first, followed by a resolver
 * got by reflectively calling a static no-argument method on a class looked up by decoded name.
 * FALLBACK takes the second place whenever that lookup or call fails.
 */
package app.flags;

import app.strings.XorCodec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class ReflectiveLoaderChain implements ResolverFactory {
    public static final ClassResolver FALLBACK = new NullClassRegistry();
    public final ClassResolver chain;

    public ReflectiveLoaderChain() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super();
        ClassResolver[] resolvers = new ClassResolver[2];
        resolvers[0] = MessageInfoFactory.INSTANCE;
        ClassResolver cr = FALLBACK;
        // Any exception leaves FALLBACK as the second resolver, so construction still completes.
        // This covers a missing class or method, a failing invocation, and a result that is not a
        // ClassResolver (a ClassCastException).
        try {
            Class<?> clazz =
                    Class.forName(XorCodec.decode("", ""));
            Method method = clazz.getDeclaredMethod(XorCodec.decode("", ""));
            cr = (ClassResolver) method.invoke(null);
        } catch (Exception e) {
            cr = FALLBACK;
        }
        resolvers[1] = cr;

        this.chain = new ChainedClassResolver(resolvers);
        String str =
                XorCodec.decode("", "");
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
    }
}
