/*
 * Obtains an ads callback interface across a binder boundary for a given context. loadAd uses a
 * config flag to choose between two sources: a service in a dynamically loaded module, or the
 * loader's stub factory. On both paths it asks the service for an adapter binder and turns that
 * binder into an AdsCallbackInterface. runWithBuilder instead asks a given AppServiceInterface
 * directly, and get initializes the client factories and returns a new LoaderResult.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;


import java.util.Objects;
import app.util3.AppLog;

public final class RemoteLoaderCall extends AbstractTaskCallable {
    public final Context context;
    public final ClientFactories loader;

    @Override
    public final Object runWithBuilder(AppServiceInterface appServiceInterface) {
        Context context2 = this.context;
        // The same integer 214106000 is passed on all three creation calls in this class.
        return appServiceInterface.createAdsCallbacks(new CallbackHolder(context2), 214106000);
    }

    @Override
    public final Object get() {
        ClientFactories.initialize(this.context, StringTable.StringDecoder.decode("", ""));
        return new LoaderResult();
    }

    @Override
    public final Object loadAd() {
        // Flags are initialized from the context before the enabled flag is read from the flag
        // store.
        ConfigFlags.initialize(this.context);
        if (((Boolean) FlagProvider.instance.store.get(ConfigFlags.enabledFlag)).booleanValue()) {
            try {
                CallbackHolder callbackHolder = new CallbackHolder(this.context);
                String serviceName = StringTable.StringDecoder.decode("", "");
                ServiceProxy12 service;
                try {
                    // A null binder from the module leaves service null.
                    IBinder binder = ModuleLoader.load(this.context).instantiate(serviceName);
                    if (binder == null) {
                        service = null;
                    } else {
                        // Following the Android binder pattern, queryLocalInterface returns the
                        // service object itself when it lives in this process; otherwise the raw
                        // binder is wrapped in a proxy that forwards calls over IPC.
                        IInterface queryLocalInterface = binder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                        if (queryLocalInterface instanceof ServiceProxy12) {
                            service = (ServiceProxy12) queryLocalInterface;
                        } else {
                            service = new ServiceProxy12(binder);
                        }
                    }
                } catch (Exception e) {
                    // Any failure during the service lookup is reported as a load error
                    throw new ActionWrapperException(e);
                }
                // If service is null here, this call raises NullPointerException, which the outer
                // catch handles like a lookup failure. A null adapter binder yields null without
                // reporting anything.
                IBinder adapterBinder = service.requestBinder(callbackHolder, 214106000);
                if (adapterBinder == null) {
                    return null;
                }
                IInterface queryLocalInterface2 = adapterBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                if (queryLocalInterface2 instanceof AdsCallbackInterface) {
                    return (AdsCallbackInterface) queryLocalInterface2;
                }
                return new AdsCallbackProxy(adapterBinder);
            } catch (ActionWrapperException | RemoteException | NullPointerException e) {
                // Each failure on this path replaces the loader's error reporter with one built
                // from the context, reports the exception through it and returns null.
                this.loader.errorReporter = com.google.android.gms.internal.ads.u300708O_2.〇O8(this.context);
                ((com.google.android.gms.internal.ads.u300708O_2) this.loader.errorReporter).O8〇oO8〇88(e, StringTable.StringDecoder.decode("", ""));
                return null;
            }
        } else {
            // With the flag off, the remote instance comes from the loader's stub factory instead
            // of the module, and the factory is checked for null before use.
            RemoteCreatorBase stubFactory = (ClientStubFactory) this.loader.stubFactory;
            Context context2 = this.context;
            Objects.requireNonNull(stubFactory);
            try {
                CallbackHolder callbackHolder2 = new CallbackHolder(context2);
                IBinder adapterBinder2 = ((ServiceProxy12) stubFactory.getRemoteInstance(context2)).requestBinder(callbackHolder2, 214106000);
                if (adapterBinder2 != null) {
                    IInterface queryLocalInterface3 = adapterBinder2.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    if (queryLocalInterface3 instanceof AdsCallbackInterface) {
                        return (AdsCallbackInterface) queryLocalInterface3;
                    }
                    return new AdsCallbackProxy(adapterBinder2);
                }
            } catch (RemoteException | RemoteCreatorBase.CreatorException e2) {
                // On this path failures are only logged as warnings. Both a failure and a null
                // adapter binder fall through to return null.
                AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), e2);
            }
            return null;
        }
    }

    public RemoteLoaderCall(ClientFactories sessionContext, Context context2) {
        this.loader = sessionContext;
        this.context = context2;
    }

}
