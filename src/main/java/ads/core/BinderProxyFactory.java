/*
 * Turns a raw IBinder into a ServiceBinderProxy for the descriptor handed to RemoteCreatorBase, in
 * the usual AIDL asInterface pattern.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;

import app.strings.XorCodec;

public final class BinderProxyFactory extends RemoteCreatorBase {
  public BinderProxyFactory() {
    super(XorCodec.decode("", ""));
  }

  @Override
  public final Object asInterface(IBinder iBinder) {
    ServiceBinderProxy binderProxy;
    // A null binder yields null; a local ServiceBinderProxy registered under the descriptor is
    // reused, and any other binder is wrapped in a new proxy.
    if (iBinder != null) {
      IInterface localInterface = iBinder.queryLocalInterface(
              XorCodec.decode("", ""));
      binderProxy =
              (localInterface instanceof ServiceBinderProxy)
                      ? (ServiceBinderProxy)localInterface
                      : new ServiceBinderProxy(iBinder);
    } else {
      binderProxy = null;
    }
    return binderProxy;
  }
}
