/*
 * Graph factory that pulls a value from its source on every get and wraps it in a BoundListener.
 * Kind 0 returns the listener inside an immutable one-element set with the ALTERNATE executor; any
 * other kind returns the bare listener with DEFAULT.
 */
package ads.core;

import java.util.Collections;

/**
 * Binds a value of a native ad's session to the executor its listeners run on: as a one-element
 * set on the calling thread (kind 0) or as a single listener on the default executor (kind 1).
 */
public final class SessionBoundFactory implements TypedCallback {
    public final Object session;
    public final Provider3 source;
    public final int kind;

    public SessionBoundFactory(Object session, Provider3 source, int kind) {
        this.session = session;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only 0 selects the set; kinds 1, 2 and -1 all take the single-listener path.
        if (this.kind == 0) {
            return Collections.singleton(new BoundListener<>(this.source.get(), ListenerExecutors.ALTERNATE));
        }
        return new BoundListener<>(this.source.get(), ListenerExecutors.DEFAULT);
    }
}
