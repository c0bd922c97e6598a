/*
 * Graph factory that uses GraphBindings on each get. It binds either its source to the direct
 * executor (kind 0) or the session's broadcaster to the source (any other kind).
 */
package ads.core;

/**
 * Binds a listener of the session's ad to an executor: kind 0 the native ad's assets (as a load
 * listener, run in place), kind 1 the session's own unload listener on the given executor.
 */
public final class SessionListenerFactory implements TypedCallback {
    public final SessionContext session;
    public final Provider3 source;
    public final int kind;

    public SessionListenerFactory(SessionContext session, Provider3 source, int kind) {
        this.session = session;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only kind 0 takes the direct path; kind 1 and every other value fall through to the
        // broadcaster binding.
        if (this.kind == 0) {
            return GraphBindings.bind(this.source, ExecutorHolder.direct);
        }
        return GraphBindings.bind(this.session.broadcaster, this.source);
    }
}
