/*
 * A binder interface with one remote call. The call returns an AdServiceCallback for a given
 * context binder, adapter creator and version, and it can throw RemoteException.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of the ads module's creator of offline opt-in handlers ({@link AdServiceCallback}), made for
 * a context and an adapter creator; {@link RemoteProxy4} calls it.
 */
public interface SignalInvoker extends IInterface {
    AdServiceCallback invoke(CallbackBinder context, FlagService adapterCreator, int version) throws RemoteException;
}
