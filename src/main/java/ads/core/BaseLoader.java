/*
 * Runs one signal collector as a Callable: load looks the method up by class and method name
 * through the DexCacheLoader, stores it, and hands control to the subclass's run, which invokes it
 * and writes into the builder. A method that isn't found ends the call quietly and reflection
 * failures are swallowed, so call always yields null.
 */
package ads.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * One signal collector: it finds its (encrypted) method through the {@link DexCacheLoader} and,
 * when found, {@link #run()}s, writing what the method gives into the signal message builder.
 */
public abstract class BaseLoader implements Callable<Object> {
    public final DexCacheLoader loader;
    public final String className;
    public final String methodName;
    public final RequestBuilder10 builder;
    public final RequestBuilder10 messageBuilder;
    public final int id;
    public final int argCount;
    public Method method;

    public BaseLoader(DexCacheLoader loader, String className, String methodName, RequestBuilder10 builder, int id, int argCount) {
        this.loader = loader;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        // messageBuilder and builder always refer to the same object.
        this.messageBuilder = builder;
        this.id = id;
        this.argCount = argCount;
    }

    /** Calls the collector's method and stores its result. */
    protected abstract void run() throws IllegalAccessException, InvocationTargetException;

    /** Finds the collector's method and runs it; a method that can't be called leaves the builder as it is. */
    public Void load() {
        try {
            // Must be set before run, since run reads the method from this field.
            this.method = loader.findMethod(className, methodName);
            if (this.method == null) {
                return null;
            }
            run();
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        // Runtime exceptions from findMethod or run are not caught and propagate out of call.
        return load();
    }
}
