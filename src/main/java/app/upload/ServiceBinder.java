/*
 * Receives the connection to a bound service and hands a BundleService view of its binder to the
 * app scheduler as a TaskRunnable. A null binder, or a RuntimeException while the interface is
 * resolved, is logged as a warning and no task is scheduled. Disconnection only logs an event. The
 * stored service name is not read in these callbacks.
 */
package app.upload;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import app.flags.BundleService;
import app.flags.BundleTransactProxy;
import app.util3.TaskRunnable;

public final class ServiceBinder implements ServiceConnection {
    public final PackageVersionChecker owner;
    public final String serviceName;

    public ServiceBinder(PackageVersionChecker packageVersionChecker, String str) {
        this.owner = packageVersionChecker;
        this.serviceName = str;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder != null) {
            try {
                // queryLocalInterface returns a non-null value only when the binder's
                // implementation lives in this process and matches the given descriptor.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(Strings.KeyStrings.decrypt("", ""));
                // Use the local interface when the service lives in this process, otherwise a binder proxy
                BundleService bundleTransactProxy = queryLocalInterface instanceof BundleService ? (BundleService) queryLocalInterface : new BundleTransactProxy(iBinder);
                if (bundleTransactProxy == null) {
                    this.owner.appContext.getLogger().warnings.log(Strings.KeyStrings.decrypt("", ""));
                    return;
                }
                this.owner.appContext.getLogger().events.log(Strings.KeyStrings.decrypt("", ""));
                // The work runs on the scheduler rather than inside this framework callback. The
                // task receives this connection twice, together with the resolved service.
                this.owner.appContext.getScheduler().execute(new TaskRunnable(this, bundleTransactProxy, this));
            } catch (RuntimeException e) {
                this.owner.appContext.getLogger().warnings.logError(Strings.KeyStrings.decrypt("", ""), e);
            }
        } else {
            this.owner.appContext.getLogger().warnings.log(Strings.KeyStrings.decrypt("", ""));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // No reference to the service is cleared here, so the logged event is the only effect.
        this.owner.appContext.getLogger().events.log(Strings.KeyStrings.decrypt("", ""));
    }
}
