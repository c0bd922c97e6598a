package ads.core;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Objects;
import app.util3.AppLog;

public final class ActivityBridgeTask extends BaseTask {

    public final Activity activity;

    public final BridgeHelper helper;

    public ActivityBridgeTask(BridgeHelper helper, Activity parameter) {
        this.helper = helper;
        this.activity = parameter;
    }

    @Override
    public final Object runWithResult() {
        ConfigFlags.initialize(this.activity);
        if (FlagProvider.instance.store.get(ConfigFlags.remoteEnabled)) {
            try {
                Activity context = this.activity;
                CallbackHolder handler = new CallbackHolder<>(this.activity);
                String serviceName = StringTable.StringDecoder.decode("", "");
                BinderInterface local;
                // any failure while locating the binder is reported as an ActionWrapperException
                try {
                    IBinder remote = BinderLocator.of(context).find(serviceName);
                    int i = AbstractStatusHolder.DEFAULT_FLAGS;
                    if (remote == null) {
                        local = null;
                    } else {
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
                helper.reporter = com.google.android.gms.internal.ads.u300708O_2.〇O8(this.activity.getApplicationContext());
                ((ErrorReporter) helper.reporter).report(remoteException, StringTable.StringDecoder.decode("", ""));
                return null;
            }
        } else {
            CacheCallbacks.CacheProvider cacheProvider = (OverlayCacheProvider) helper.provider;
            Activity objectWrapper = this.activity;
            Objects.requireNonNull(cacheProvider);
            try {
                CallbackHolder iObjectWrapper = new CallbackHolder<>(objectWrapper);
                IBinder remoteCreator = ((BinderInterface) cacheProvider.resolve(objectWrapper)).getBinder(iObjectWrapper);
                if (remoteCreator == null) {
                    return null;
                }
                IInterface iInterface = remoteCreator.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                if (iInterface instanceof AdOverlayCallback) {
                    return (AdOverlayCallback) iInterface;
                }
                return new OverlayProxy(remoteCreator);
            } catch (RemoteException e) {
                AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), e);
                return null;
            } catch (CacheCallbacks.CacheProvider.ProviderException e) {
                AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), e);
                return null;
            }
        }
    }

    @Override
    public final Object runVoid() {
        BridgeHelper.notifyUser(this.activity, StringTable.StringDecoder.decode("", ""));
        return null;
    }

    @Override
    public final Object runWith(RemoteOp op) {
        return op.invoke(new CallbackHolder<>(this.activity));
    }
}
