package ads.core;

/**
 * Returns the HeldInstance stored as the task runnable's primary value; both accessors read it
 * afresh on each call.
 */
public final class LazyInstanceProvider implements TypedCallback {

    public final TaskRunnable2 taskRunnable;

    public LazyInstanceProvider(TaskRunnable2 taskRunnable) {
        this.taskRunnable = taskRunnable;
    }

    @Override
    public final Object get() {
        HeldInstance instance = (HeldInstance) this.taskRunnable.primary;
        // The instance goes through this static call before it is returned; a primary value of
        // another type fails the cast first.
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(instance);
        return instance;
    }

    public final HeldInstance getInstance() {
        HeldInstance instance = (HeldInstance) this.taskRunnable.primary;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(instance);
        return instance;
    }
}
