/*
 * Creates a remote ad loader service over binder IPC. createAdLoader first initializes config
 * flags from the context. When the ads-enabled flag is set, it loads a module, instantiates a
 * client from it and asks that client for a service binder; otherwise it takes the client from the
 * base class's remote instance. Both paths wrap the returned binder as a RemoteService, reusing a
 * local implementation when one is present and otherwise a FlagServiceProxy. Errors are logged and
 * give null.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import app.util3.AppLog;


public final class ClientCreator extends RemoteCreatorBase {
    public ClientCreator() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        // A null binder maps to a null client, so callers must check the result.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process can hand back its local implementation, which avoids
        // wrapping it in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
        if (queryLocalInterface instanceof SignalClientProxy) {
            return (SignalClientProxy) queryLocalInterface;
        }
        return new SignalClientProxy(iBinder);
    }

    public final RemoteService createAdLoader(Context context, AdSizeParcel adSizeParcel, String str, FlagService flagService, int i) {
        String str2 = "";
        // Flags must be initialized before adsEnabled is read on the next line.
        ConfigFlags.initialize(context);
        if (FlagProvider.instance.flags.get(ConfigFlags.adsEnabled).booleanValue()) {
            try {
                SignalClientProxy signalClientProxy;
                try {
                    IBinder iBinder = ModuleLoader.load(context).instantiate(StringTable.StringDecoder.decode(str2, str2));
                    if (iBinder == null) {
                        // The client stays null here, so the queryRemote call below throws
                        // NullPointerException, and the outer catch turns that into a null result.
                        signalClientProxy = null;
                    } else {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.StringDecoder.decode(str2, str2));
                        if (queryLocalInterface instanceof SignalClientProxy) {
                            signalClientProxy = (SignalClientProxy) queryLocalInterface;
                        } else {
                            signalClientProxy = new SignalClientProxy(iBinder);
                        }
                    }
                } catch (Exception e) {
                    // Lookup failures are reported the same way as failures of the remote call
                    throw new ActionWrapperException(e);
                }
                // The context is sent wrapped in a CallbackHolder, and the constant 214106000 is
                // passed identically on both paths with the caller's size, name, flag service and
                // int.
                IBinder iBinder = signalClientProxy.queryRemote(new CallbackHolder<>(context), adSizeParcel, str, flagService, 214106000, i);
                if (iBinder == null) {
                    return null;
                }
                IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.StringDecoder.decode(str2, str2));
                if (queryLocalInterface instanceof RemoteService) {
                    return (RemoteService) queryLocalInterface;
                }
                return new FlagServiceProxy(iBinder);
            } catch (ActionWrapperException | RemoteException | NullPointerException e) {
                // The exception is passed with the context to a static call and then logged as a
                // warning; the method returns null instead of propagating it.
                com.google.android.gms.internal.ads.u300708O_2.〇O8(context).O8〇oO8〇88(e, StringTable.StringDecoder.decode(str2, str2));
                AppLog.warnWithCaller(StringTable.StringDecoder.decode(str2, str2), e);
                return null;
            }
        }
        try {
            // Without the flag, the client comes from getRemoteInstance, which fails with
            // CreatorException; the cast relies on asInterface above returning a
            // SignalClientProxy.
            IBinder iBinder = ((SignalClientProxy) getRemoteInstance(context)).queryRemote(new CallbackHolder<>(context), adSizeParcel, str, flagService, 214106000, i);
            if (iBinder != null) {
                IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.StringDecoder.decode(str2, str2));
                if (queryLocalInterface instanceof RemoteService) {
                    return (RemoteService) queryLocalInterface;
                }
                return new FlagServiceProxy(iBinder);
            }
            // A null binder from the remote call gives null, as in the flag-enabled path.
            return null;
        } catch (RemoteException | RemoteCreatorBase.CreatorException e) {
            // This path only logs at debug level, with no warning or extra report.
            AppLog.debugThrowable(StringTable.StringDecoder.decode(str2, str2), e);
            return null;
        }
    }
}
