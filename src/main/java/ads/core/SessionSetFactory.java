/*
 * Graph factory that works on each get. Kind 0 passes the source's set to the session's
 * createListeners to get a broadcaster; any other kind wraps the source value in a BoundListener
 * on the ALTERNATE executor, inside an immutable one-element set.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;

/**
 * Builds from a native ad's session the broadcaster of its listener set (kind 0) or the one-element
 * set that binds a state listener to the calling thread (kind 1).
 */
public final class SessionSetFactory implements TypedCallback {
    public final SessionHolder session;
    public final Provider3 source;
    public final int kind;

    public SessionSetFactory(SessionHolder session, Provider3 source, int kind) {
        this.session = session;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            // The source has to yield a Set, or the cast throws ClassCastException.
            return this.session.createListeners((Set) this.source.get());
        }
        return Collections.singleton(new BoundListener<>(this.source.get(), ListenerExecutors.ALTERNATE));
    }
}
