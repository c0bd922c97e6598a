/*
 * Tracking works through one process-wide registry kept in the inherited sharedConfig field, and
 * createRegistry must run before the other methods can do anything. collectTouch picks a context,
 * builds eight collectors around one random seed and runs them together through submitTasks, each
 * filling its part of the request builder. computeStackScore and toRecord look a method up in the
 * same registry and call it reflectively, turning every lookup or call failure into KeyException.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The touch tracker that collects an ad request's signal message. It keeps the page name the message
 * is labelled with and whether extended tracking is on, makes the shared method registry that the
 * signal collectors call into, and runs the collectors on the registry's executor.
 */
public abstract class TouchSignalTracker extends TouchTracker {
    public final String pageName;
    public final boolean trackingEnabled;

    public TouchSignalTracker(Context context, String pageName, boolean trackingEnabled) {
        super(context);
        this.pageName = pageName;
        this.trackingEnabled = trackingEnabled;
    }

    /** The shared method registry, made for the application's context on first use. */
    public static DexCacheLoader createRegistry(Context context, boolean trackingEnabled) {
        DexCacheLoader registry = sharedConfig;
        if (registry == null) {
            // Checking again inside the class lock means two threads racing on first use build
            // only one registry; the context of the first caller is the one kept.
            synchronized (TouchSignalTracker.class) {
                if (sharedConfig == null) {
                    // A cached pool starts threads as collectors need them and reuses idle ones.
                    sharedConfig = new DexCacheLoader(context, Executors.newCachedThreadPool(), null, null);
                }
                registry = sharedConfig;
            }
        }
        return registry;
    }

    /** Runs the collectors on the shared registry's executor and waits for all of them; one that fails leaves its signal out. */
    public static void submitTasks(List<Callable<Void>> collectors) {
        DexCacheLoader registry = sharedConfig;
        if (registry == null || registry.executor == null || collectors == null) {
            return;
        }
        // All collectors are submitted before any is waited on, so they run at the same time; the
        // waits then go in submission order.
        List<Future<Void>> futures = new ArrayList<>();
        for (Callable<Void> collector : collectors) {
            futures.add(registry.executor.submit(collector));
        }
        for (Future<Void> future : futures) {
            try {
                future.get();
            } catch (InterruptedException e) {
                // The interrupt flag is set again for the caller; collectors still running are not
                // cancelled.
                Thread.currentThread().interrupt();
                return;
            } catch (ExecutionException e) {
                // the collector's signal stays unset
            }
        }
    }

    /** The collectors of one signal message, each writing its signal into {@code builder}. */
    public List<Callable<Void>> createCollectors(DexCacheLoader registry, Context context, RequestBuilder10 builder,
            BaseChecker checker) {
        List collectors = new ArrayList();
        // Without an executor an empty list is returned, which submitTasks then runs as nothing.
        if (registry.executor == null) {
            return collectors;
        }
        // All eight collectors share this one seed.
        int seed = registry.randomSeed();
        collectors.add(new ClockSyncTask(registry, builder, seed));
        collectors.add(new ElapsedTimeTask(registry, builder, seed));
        collectors.add(new ReflectiveLongTask(registry, builder, seed));
        collectors.add(new InvokeTask(registry, builder, seed));
        collectors.add(new SignalTimestampTask(registry, builder, seed));
        collectors.add(new AvailabilityCheckTask(registry, builder, seed));
        collectors.add(new PackageNameInitializer(registry, builder, seed, context));
        collectors.add(new SignatureChecker(registry, builder, seed, context));
        return (List<Callable<Void>>) collectors;
    }

    /** Collects a touch's signal message into {@code builder}: the collectors run and are waited for. */
    public void collectTouch(DexCacheLoader registry, RequestBuilder10 builder, View view, Activity activity,
            boolean isClick) {
        if (registry.executor == null) {
            return;
        }
        // The activity is preferred, then the view's own context, then the registry's appContext
        // when both are null.
        Context context = activity != null ? activity : view != null ? view.getContext() : registry.appContext;
        submitTasks(createCollectors(registry, context, builder, null));
    }

    @Override
    public long computeStackScore(StackTraceElement[] stackTrace) throws KeyException {
        Method method = registryMethod();
        // No registry yet, a failed lookup or a null stack trace all end in KeyException before
        // any call is made.
        if (method == null || stackTrace == null) {
            throw new KeyException();
        }
        try {
            // The cast to Object passes the array as the single argument instead of spreading it
            // as varargs; the method must return a Number.
            return ((Number) method.invoke(null, (Object) stackTrace)).longValue();
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassCastException e) {
            throw new KeyException(e);
        }
    }

    @Override
    public MetricsSnapshot toRecord(MotionEvent event) throws KeyException {
        Method method = registryMethod();
        if (method == null || event == null) {
            throw new KeyException();
        }
        try {
            // The method is called with the event and the inherited displayMetrics, and it must
            // return a String.
            return new MetricsSnapshot((String) method.invoke(null, event, displayMetrics));
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassCastException e) {
            throw new KeyException(e);
        }
    }

    private static Method registryMethod() {
        DexCacheLoader registry = sharedConfig;
        // Before createRegistry has run there is no registry, so both reflective callers throw
        // KeyException.
        if (registry == null) {
            return null;
        }
        return registry.findMethod(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public void trackView(View view) {
    }
}
