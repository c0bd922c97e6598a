/*
 * Wraps the RemoteService a browser hands over when bound, together with that service's component.
 * TabsServiceConnection creates it, warmup forwards to the service, and newSession registers a
 * callback before returning a TabsSession. Remote failures become false or null instead of
 * exceptions.
 */
package tabs;

import android.content.ComponentName;
import android.os.RemoteException;

import app.ipc.RemoteCallback;
import app.ipc.RemoteService;

/** The bound tabs service of a browser. */
public final class TabsClient {
    public final RemoteService service;
    public final ComponentName componentName;

    public TabsClient(RemoteService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    /** Asks the browser to get ready; false when the call fails. */
    public boolean warmup(long flags) {
        try {
            // Warmup is carried by the service's setTimeout call with the given flags.
            return service.setTimeout(flags);
        } catch (RemoteException e) {
            return false;
        }
    }

    /** Opens a session that reports to the callback (a fresh one when null); null when refused. */
    public TabsSession newSession(RemoteCallback.Stub callback) {
        // An empty stub stands in when the caller gives no callback, so the service always has a
        // binder to report to.
        RemoteCallback.Stub sessionCallback = callback != null ? callback : new RemoteCallback.Stub() {
        };
        try {
            // A false answer means the browser refused the session.
            if (!service.registerCallback(sessionCallback)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        // The session keeps the very callback that was registered, so later calls can be matched
        // to it.
        return new TabsSession(service, sessionCallback, componentName);
    }
}
