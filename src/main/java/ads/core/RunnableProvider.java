/*
 * get() casts the module's secondary field to Runnable on each call; anything else there fails
 * with ClassCastException.
 */
package ads.core;

// Supplies the task a loader's task module runs once the ad's views are ready.
public final class RunnableProvider implements TypedCallback<Runnable> {
    public final TaskRunnable2 module;

    public RunnableProvider(TaskRunnable2 module) {
        this.module = module;
    }

    @Override
    public final Runnable get() {
        return (Runnable) this.module.secondary;
    }
}
