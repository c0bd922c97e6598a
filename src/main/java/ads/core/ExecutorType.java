/*
 * A single constant that aliases ExecutorHolder.direct; the private constructor blocks instances.
 */
package ads.core;

import java.util.concurrent.Executor;

// The executors a listener can be bound to by type: DEFAULT runs it in place.
public final class ExecutorType {
    public static final Executor DEFAULT = ExecutorHolder.direct;

    private ExecutorType() {
    }
}
