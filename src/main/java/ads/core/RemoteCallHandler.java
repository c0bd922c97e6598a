/*
 * Adapts a factory of one of two kinds to the RequestHandler calls, with mode, fixed by the
 * constructor used, choosing the kind. handle wraps the adapter in an AdRequestHolder2, asks the
 * factory for an object, wires the holder's owner and the listener to it, and returns that
 * object's result. prepare separately calls the same adapter to drop a session and start a native,
 * banner or search request. Mode 0 passes RemoteException up as WrappedException, while mode 1
 * only logs it.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;

import ads.core.CallbackHolder;
import app.strings.XorCodec;
import app.util3.AppLog;

public final class RemoteCallHandler implements RequestHandler {
    // 0: target is an AbstractProviderFactory, 1: target is an IxroLinFactory2
    public final int mode;
    public final Context context;
    /**
     * Holds the factory given to the constructor; its type must match mode, because handle casts
     * it without checking.
     */
    public final Object target;

    public RemoteCallHandler(Context appContext, AbstractProviderFactory factory) {
        this.mode = 0;
        this.context = appContext;
        this.target = factory;
    }

    @Override
    public final Object handle(ComponentPair first, RemoteConfig2 remoteConfig, AdapterListenerHolder adapterHolder) {
        switch (this.mode) {
            case 0: {
                // The third argument is false for the mode-0 holder, while mode 1 passes true.
                AdRequestHolder2 forwarder = new AdRequestHolder2<>(remoteConfig, (AdService2) adapterHolder.adapter, false);
                SignalsProvider provider = ((AbstractProviderFactory) target).createHolder(
                    new com.google.android.gms.internal.ads.Ou30070880_2(first, remoteConfig, adapterHolder.name),
                    new ProviderAdapter(forwarder, null));
                // owner can only be set once createHolder has returned the provider; the forwarder
                // is already inside the ProviderAdapter, so it sees the owner through that shared
                // reference, and the listener is then given the provider's storage before the
                // request source is returned.
                forwarder.owner = provider.getSignalsSource();
                ((com.google.android.gms.internal.ads.u3007O8OO_2) adapterHolder.listener).〇0〇〇0ooo(provider.getStorage());
                return provider.getRequestSource();
            }
            default: {
                // Same wiring as mode 0, except the holder is created with true and the factory
                // receives a ResultCallback10 instead of a ProviderAdapter.
                AdRequestHolder2 forwarder = new AdRequestHolder2<>(remoteConfig, (AdService2) adapterHolder.adapter, true);
                ListenableRequest listenable = ((IxroLinFactory2) target).createLoader(
                    new com.google.android.gms.internal.ads.Ou30070880_2(first, remoteConfig, adapterHolder.name),
                    new ResultCallback10(forwarder));
                // Set after createLoader returns, for the same reason as in mode 0.
                forwarder.owner = listenable.getInitCallbacks();
                ((com.google.android.gms.internal.ads.u3007O8OO_2) adapterHolder.listener).〇0〇〇0ooo(listenable.getAdapter());
                return listenable.getResult();
            }
        }
    }

    @Override
    public final void prepare(ComponentPair first, RemoteConfig2 remoteConfig, AdapterListenerHolder adapterHolder) throws WrappedException {
        switch (this.mode) {
            case 0: {
                try {
                    // Makes the checked RemoteException catchable here
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((AdService2) adapterHolder.adapter).removeSession(remoteConfig.note);
                    ((AdService2) adapterHolder.adapter).requestNativeAd(remoteConfig.secret,
                        remoteConfig.payload.toString(),
                        ((AdResponseParams) first.first.params).adResponse,
                        new CallbackHolder<>(context),
                        new ForwardingSink(adapterHolder),
                        (AdEventListener) adapterHolder.listener);
                    // Reaching here means both adapter calls returned; a RemoteException from
                    // either becomes a WrappedException for the caller.
                    return;
                } catch (RemoteException e) {
                    throw new WrappedException(e);
                }
            }
            default: {
                try {
                    // Makes the checked RemoteException catchable here
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((AdService2) adapterHolder.adapter).removeSession(remoteConfig.note);
                    // adSettings.value of exactly 3 selects the banner request; any other value,
                    // such as 0, takes the search request.
                    if (((AdResponseParams) first.first.params).adSettings.value == 3) {
                        ((AdService2) adapterHolder.adapter).requestBannerAd(remoteConfig.secret,
                            remoteConfig.payload.toString(),
                            ((AdResponseParams) first.first.params).adResponse,
                            new CallbackHolder<>(context),
                            new ListenerForwarder(adapterHolder),
                            (AdEventListener) adapterHolder.listener);
                    } else {
                        ((AdService2) adapterHolder.adapter).requestSearchAd(remoteConfig.secret,
                            remoteConfig.payload.toString(),
                            ((AdResponseParams) first.first.params).adResponse,
                            new CallbackHolder<>(context),
                            new ListenerForwarder(adapterHolder),
                            (AdEventListener) adapterHolder.listener);
                    }
                } catch (RemoteException e) {
                    // In this mode a RemoteException is logged and swallowed, so prepare returns
                    // normally and the caller does not see the failure.
                    AppLog.verboseThrowable(XorCodec.decode("", ""), e);
                }
                return;
            }
        }
    }

    public RemoteCallHandler(Context appContext, IxroLinFactory2 factory) {
        // Selects the IxroLinFactory2 branch in both handle and prepare; since both switches use
        // default, any mode other than 0 would take it too.
        this.mode = 1;
        this.context = appContext;
        this.target = factory;
    }
}
