/*
 * A task that obtains an ad service callback in one of three ways. get initializes the owner's
 * client factories and returns a no-op listener. loadAd reads a config flag to choose its path.
 * When the flag is on, it loads a dynamic module and reports failures through the owner's error
 * reporter. When the flag is off, it uses the owner's remote creator and only logs failures.
 * runWithBuilder calls a service it is given directly. The path, the options and the same numeric
 * constant are passed in every call.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings.Strings;

import java.util.Objects;
import app.util3.AppLog;

public final class RemoteAdLoader2 extends AbstractTaskCallable {

    public final ClientFactories owner;
    public final Context context;
    public final String path;
    public final FlagService options;

    @Override
    public final Object get() {
        ClientFactories.initialize(this.context, Strings.XorCodec.decode("", ""));
        return new NoOpListener3();
    }

    @Override
    public final Object loadAd() {
        ConfigFlags.initialize(this.context);
        // ConfigFlags is initialized first, and only then is the flag read from the shared
        // FlagStore instance.
        boolean booleanValue = FlagStore.instance.provider.get(ConfigFlags.enabledFlag).booleanValue();
        ServiceCallback4 ad = null;
        if (booleanValue) {
            try {
                CallbackHolder holder = new CallbackHolder<>(this.context);
                Context ctx = this.context;
                String name = Strings.XorCodec.decode("", "");

                ServiceBinderProxy iInterface = null;
                // 加载远程模块，任何异常都统一包装后处理
                try {
                    // If instantiate returns null, iInterface stays null and the getServiceBinder
                    // call below throws a NullPointerException, which the outer catch reports.
                    IBinder adsBinder = ModuleLoader.load(ctx).instantiate(name);
                    if (adsBinder != null) {
                        IInterface i = adsBinder.queryLocalInterface(Strings.XorCodec.decode("", ""));
                        // This follows the usual Binder pattern: use the local implementation when
                        // the binder lives in this process, otherwise wrap the binder in a proxy.
                        if (i instanceof ServiceBinderProxy) {
                            iInterface = (ServiceBinderProxy) i;
                        } else {
                            iInterface = new ServiceBinderProxy(adsBinder);
                        }
                    }
                } catch (Exception cause) {
                    // Wrapped in ActionWrapperException so the outer multi-catch handles
                    // module-loading failures.
                    throw new ActionWrapperException(cause);
                }

                IBinder serviceBinder = iInterface.getServiceBinder(holder, this.path, this.options, 214106000);
                if (serviceBinder == null) {
                    ad = null;
                } else {
                    IInterface iInterface2 = serviceBinder.queryLocalInterface(Strings.XorCodec.decode("", ""));
                    if (iInterface2 instanceof ServiceCallback4) {
                        ad = (ServiceCallback4) iInterface2;
                    } else {
                        ad = new RemoteServiceProxy(serviceBinder);
                    }
                }
            } catch (ActionWrapperException | RemoteException | NullPointerException e) {
                // 远程加载失败时记录错误
                ClientFactories sessionContext = this.owner;
                // The reporter is created and stored on the owner before the failure is reported;
                // ad stays null.
                sessionContext.errorReporter = com.google.android.gms.internal.ads.u300708O_2.〇O8(this.context);
                ((com.google.android.gms.internal.ads.u300708O_2) sessionContext.errorReporter).O8〇oO8〇88(
                        e,
                        Strings.XorCodec.decode("", "")
                );
            }

        } else {
            RemoteCreatorBase serviceProvider = (RemoteCreatorBase) this.owner.creator;
            Context ctx2 = this.context;
            String name = this.path;
            FlagService opt = this.options;
            // This is outside the try, so a null creator throws a NullPointerException out of
            // loadAd instead of being logged.
            Objects.requireNonNull(serviceProvider);
            try {
                CallbackHolder holder = new CallbackHolder<>(ctx2);
                ServiceBinderProxy proxy = (ServiceBinderProxy) serviceProvider.getRemoteInstance(ctx2);
                IBinder binder = proxy.getServiceBinder(
                        holder,
                        name,
                        opt,
                        214106000);
                if (binder != null) {
                    IInterface iInterface = binder.queryLocalInterface(Strings.XorCodec.decode("", ""));
                    if (iInterface instanceof ServiceCallback4) {
                        ad = (ServiceCallback4) iInterface;
                    } else {
                        ad = new RemoteServiceProxy(binder);
                    }
                }
            } catch (RemoteException | RemoteCreatorBase.CreatorException e2) {
                // A RemoteException or CreatorException is logged as a warning, and null is
                // returned.
                AppLog.warnThrowable(Strings.XorCodec.decode("", ""), e2);
            }
        }
        return ad;
    }

    @Override
    public final Object runWithBuilder(AppServiceInterface service) {
        Context ctx = this.context;
        // Unlike loadAd, this path catches nothing, so any exception from the service reaches the
        // caller.
        return service.createAdapterCallback(new CallbackHolder<>(ctx),
                this.path, this.options,
                214106000);
    }

    public RemoteAdLoader2(ClientFactories owner, Context context, String path, FlagService options) {
        super();
        this.owner = owner;
        this.context = context;
        this.path = path;
        this.options = options;
    }
}
