package ads.core;

import android.content.Context;

import app.info.ServiceInfoClient;
import dalvik.system.DexClassLoader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Holds the class loader of the signal-collector code unpacked to the cache directory, the key its
 * class and method names are encrypted with, and the executor its look-ups and checks run on.
 * Collectors ({@link BaseLoader}) find their methods through {@link #findMethod}.
 */
public final class DexCacheLoader {
    public final Context context;
    public final Context appContext;
    public final ExecutorService executor;
    public final DexClassLoader dexClassLoader;
    public final byte[] key;
    /** Decrypts the class and method names with {@link #key}. */
    public final NameCipher cipher = new NameCipher();
    public final boolean hasAppContext;
    /** Whether the app's signature is checked and reported. */
    public boolean checkSignature;
    /** Whether the collectors' environment checks passed. */
    public boolean environmentOk;
    public boolean initialized;
    /** Whether the advertising-id look-up runs in the background ({@link #asyncTask}). */
    public boolean async;
    public volatile Future<?> asyncTask;
    public volatile Future<?> verifyTask;
    public volatile LoadState state;
    public volatile ServiceInfoClient pendingInit;
    public EventRecord2 proxy;
    private final int seed = new Random().nextInt();
    private final Map<String, MethodEntry> methods = new HashMap<>();

    public DexCacheLoader(Context context, ExecutorService executor, DexClassLoader dexClassLoader, byte[] key) {
        this.context = context;
        Context app = context.getApplicationContext();
        this.hasAppContext = app != null;
        this.appContext = app != null ? app : context;
        this.executor = executor;
        this.dexClassLoader = dexClassLoader;
        this.key = key;
    }

    /** The random number this process samples its reports with. */
    public final int randomSeed() {
        return seed;
    }

    /** Starts looking up the method {@code methodName} of {@code className} (both encrypted). */
    public final synchronized void addMethod(String className, String methodName, Class<?>... paramTypes) {
        methods.put(className + '\u0000' + methodName, new MethodEntry(this, className, methodName, paramTypes));
    }

    /** The method registered with {@link #addMethod}, once its look-up has finished; null if unknown or not found. */
    public final Method findMethod(String className, String methodName) {
        MethodEntry entry;
        synchronized (this) {
            entry = methods.get(className + '\u0000' + methodName);
        }
        if (entry == null) {
            return null;
        }
        try {
            entry.ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return entry.method;
    }
}
