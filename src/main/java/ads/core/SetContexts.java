/*
 * Static holder: DEFAULT wraps ExecutorHolder.direct, and the private constructor blocks
 * instances.
 */
package ads.core;

// The executors of merged listener sets: DEFAULT runs a listener in place.
public final class SetContexts {
    public static final SetContext DEFAULT = new SetContext(ExecutorHolder.direct);

    private SetContexts() {
    }
}
