/*
 * get() fetches the render monitor from its provider on each call and returns whatever the
 * session's renderListeners makes of it. The result is typed only as Object because the callback
 * is raw.
 */
package ads.core;

import java.util.Set;

// The session's revenue listeners of a render monitor: the monitor, called in place.
public final class RevenueListenerSetFactory implements TypedCallback {
    public final SessionContext session;
    public final Provider3<RenderMonitor> monitorProvider;
    public final int kind;

    public RevenueListenerSetFactory(SessionContext session, Provider3<RenderMonitor> monitorProvider, int kind) {
        this.session = session;
        this.monitorProvider = monitorProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return this.session.renderListeners(this.monitorProvider.get());
    }
}
