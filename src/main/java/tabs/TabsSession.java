/*
 * Immutable holder of the service, callback and component that make up one tabs session.
 */
package tabs;

import android.content.ComponentName;

import app.ipc.RemoteCallback;
import app.ipc.RemoteService;

/** A session with a browser's tabs service and the callback it reports to. */
public final class TabsSession {
    public final RemoteService service;
    public final RemoteCallback callback;
    public final ComponentName componentName;

    public TabsSession(RemoteService service, RemoteCallback callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
