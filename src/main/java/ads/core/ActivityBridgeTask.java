/*
 * Produces an ad overlay callback for an Activity by one of two routes, chosen by the
 * remoteEnabled flag. loadAd either loads a module, creates a named binder service and asks it for
 * a binder that wraps the activity, or asks the helper's overlay creator for one. runWithBuilder
 * asks a supplied service directly, and get only initializes ClientFactories. In loadAd, remote
 * failures are reported or logged and become a null result.
 */
package ads.core;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Objects;
import app.util3.AppLog;

public final class ActivityBridgeTask extends AbstractTaskCallable {

    public final Activity activity;

    public final ClientFactories helper;

    public ActivityBridgeTask(ClientFactories helper, Activity parameter) {
        this.helper = helper;
        this.activity = parameter;
    }

    @Override
    public final Object loadAd() {
        // Flags must be initialized before the remoteEnabled lookup on the next line reads the
        // flag store.
        ConfigFlags.initialize(this.activity);
        if (FlagProvider.instance.store.get(ConfigFlags.remoteEnabled)) {
            try {
                Activity context = this.activity;
                CallbackHolder handler = new CallbackHolder<>(this.activity);
                String serviceName = StringTable.StringDecoder.decode("", "");
                BinderInterface local;
                // any failure while locating the binder is reported as an ActionWrapperException
                try {
                    // A null binder leaves local null, and the later getBinder call then throws a
                    // NullPointerException that the outer catch reports.
                    IBinder remote = ModuleLoader.load(context).instantiate(serviceName);
                    int i = AbstractStatusHolder.DEFAULT_FLAGS;
                    if (remote == null) {
                        local = null;
                    } else {
                        // If the binder lives in this process, its own BinderInterface
                        // implementation is used; otherwise calls go through a RemoteServiceProxy4
                        // wrapper.
                        IInterface iInterface = remote.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        if (iInterface instanceof BinderInterface) {
                            local = (BinderInterface) iInterface;
                        } else {
                            local = new RemoteServiceProxy4(remote);
                        }
                    }
                } catch (Exception e) {
                    throw new ActionWrapperException(e);
                }
                return RemoteStub.asInterface(local.getBinder(handler));
            } catch (ActionWrapperException | RemoteException | NullPointerException remoteException) {
                // On any caught failure, an error reporter is built from the application context
                // and stored in helper before the exception is reported, and null is returned.
                helper.errorReporter = com.google.android.gms.internal.ads.u300708O_2.〇O8(this.activity.getApplicationContext());
                ((com.google.android.gms.internal.ads.u300708O_2) helper.errorReporter).O8〇oO8〇88(remoteException, StringTable.StringDecoder.decode("", ""));
                return null;
            }
        } else {
            RemoteCreatorBase cacheProvider = (OverlayCreatorFactory) helper.overlayCreator;
            Activity objectWrapper = this.activity;
            // This check sits outside the try, so a missing overlay creator throws a
            // NullPointerException out of loadAd instead of returning null.
            Objects.requireNonNull(cacheProvider);
            try {
                CallbackHolder iObjectWrapper = new CallbackHolder<>(objectWrapper);
                IBinder remoteCreator = ((BinderInterface) cacheProvider.getRemoteInstance(objectWrapper)).getBinder(iObjectWrapper);
                if (remoteCreator == null) {
                    return null;
                }
                IInterface iInterface = remoteCreator.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                // This uses the same rule as the remote path: a local AdOverlayCallback is
                // returned as is, and a remote one is wrapped in AdOverlayProxy.
                if (iInterface instanceof AdOverlayCallback) {
                    return (AdOverlayCallback) iInterface;
                }
                return new AdOverlayProxy(remoteCreator);
            } catch (RemoteException e) {
                AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), e);
                return null;
            } catch (RemoteCreatorBase.CreatorException e) {
                AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), e);
                return null;
            }
        }
    }

    @Override
    public final Object get() {
        // This path only initializes ClientFactories for the activity and never yields a callback.
        ClientFactories.initialize(this.activity, StringTable.StringDecoder.decode("", ""));
        return null;
    }

    @Override
    public final Object runWithBuilder(AppServiceInterface appService) {
        return appService.createOverlayCallback(new CallbackHolder<>(this.activity));
    }
}
