/*
 * Each get() returns the primary object of the task module it was given, typed as PolicyService.
 */
package ads.core;

// Supplies the policy service of a loader's task module (the one its ad's views are timed by).
public final class AdTimerProvider implements TypedCallback {
    public final TaskRunnable2 module;

    public AdTimerProvider(TaskRunnable2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException on every call if primary holds another type.
        return (PolicyService) this.module.primary;
    }
}
