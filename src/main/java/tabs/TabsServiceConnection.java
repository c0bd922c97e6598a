/*
 * Adapts the raw binder from bindService into a TabsClient and hands it to the subclass's typed
 * callback.
 */
package tabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.ipc.RemoteService;

/** A connection to a browser's tabs service: hands the bound service on as a {@link TabsClient}. */
public abstract class TabsServiceConnection implements ServiceConnection {

    public abstract void onServiceConnected(ComponentName componentName, TabsClient client);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        // An in-process binder gives the local RemoteService directly, and otherwise Proxy2 wraps
        // the binder for cross-process calls.
        IInterface local = binder.queryLocalInterface(RemoteService.Stub.DESCRIPTOR);
        RemoteService service = local instanceof RemoteService
                ? (RemoteService) local
                : new RemoteService.Stub.Proxy2(binder);
        onServiceConnected(componentName, new TabsClient(service, componentName));
    }
}
