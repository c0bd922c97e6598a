package ads.core;

/** Wraps the object a deferred task works on. */
public final class TaskWrapper {
    public final Object delegate;

    public TaskWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
