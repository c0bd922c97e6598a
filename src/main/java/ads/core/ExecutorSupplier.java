/*
 * Returns, for the kind fixed at construction, either a new single-thread executor exposed as a
 * ListeningExecutor or a new IntTriple of 15, 16 and 1005; every call to get builds a fresh
 * object.
 */
package ads.core;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Supplies, depending on the kind, a single-threaded executor whose idle
 * thread times out after 60 seconds, or a ScrollListener.
 */
public final class ExecutorSupplier implements TypedCallback {
    public final int kind;

    public ExecutorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            
            case 0: {
                ThreadFactory factory = Executors.defaultThreadFactory();
                // One thread and an unbounded queue, so tasks run one at a time in submission
                // order and are never rejected for lack of space.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(), factory);
                // The lone thread exits after 60 idle seconds, and the next task starts a new one.
                executor.allowCoreThreadTimeOut(true);
                ExecutorService service = Executors.unconfigurableExecutorService(executor);
                ListeningExecutor listening;
                // The JDK's unconfigurable wrapper implements neither type tested here, so the
                // final DelegatingExecutorService(service) branch is the one taken.
                if (service instanceof ListeningExecutor) {
                    listening = (ListeningExecutor) service;
                } else {
                    listening = service instanceof ScheduledExecutorService
                            ? new DelegatingExecutorService((ScheduledExecutorService) service)
                            : new DelegatingExecutorService(service);
                }
                O8oOou3007u3007O_2.〇oO(listening);
                return listening;
            }
    
            default: {
                return new IntTriple(15, 16, 1005);
            }
        }
    }
}
