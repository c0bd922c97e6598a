/*
 * Factory whose three methods all return a new TaskDispatcher over an ExecutorContext built from
 * the stored executor and source.
 */
package ads.core;

/** Makes the dispatchers that send one tracking request each through the request source on its executor. */
public final class RequestFactory2 {
    public final Object source;
    public final ListeningExecutor executor;

    public RequestFactory2(Object source, ListeningExecutor executor) {
        this.source = source;
        this.executor = executor;
    }

    /** A new dispatcher, with no headers yet. */
    public final TaskDispatcher create() {
        // The source is cast to ConfigFetcher here, so a source of another type fails with
        // ClassCastException at creation.
        return new TaskDispatcher(new ExecutorContext(executor, (ConfigFetcher) source, null));
    }

    public final TaskDispatcher newDispatcher() {
        return create();
    }

    public final TaskDispatcher createDispatcher() {
        return create();
    }
}
