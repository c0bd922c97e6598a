/*
 * Gets an AdServiceCallback for one request by one of two routes. loadAd loads a service module
 * and calls it through a SignalInvoker, and runWithBuilder calls a given AppServiceInterface
 * directly. Both routes wrap the context in a new CallbackHolder and pass 214106000. In loadAd,
 * failures give null instead of throwing, and get always returns null.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings.Strings;
import ads.core.CallbackHolder;

public final class RemoteSignalClient extends AbstractTaskCallable {
  public final Context context;
  public final FlagService request;

  @Override
  public final Object loadAd() {
    CallbackHolder wrapper = new CallbackHolder<>(context);
    try {
      String serviceName = Strings.XorCodec.decode("", "");
      SignalInvoker invoker;
      try {
        IBinder serviceInterface = ModuleLoader.load(context).instantiate(serviceName);
        int state = ParcelUtils.MARKER;
        if (serviceInterface == null) {
          invoker = null;
        } else {
          IInterface iface = serviceInterface.queryLocalInterface(Strings.XorCodec.decode("", ""));
          // A SignalInvoker in the same process is used as it is; otherwise a RemoteProxy4 wraps
          // the binder.
          invoker = iface instanceof SignalInvoker ? (SignalInvoker) iface : new RemoteProxy4(serviceInterface);
        }
      } catch (Exception e) {
        // Loading errors are wrapped here so that the outer catch turns them into a null result.
        throw new ActionWrapperException(e);
      }
      // A missing service ends in a NullPointerException and yields no result.
      return invoker.invoke(wrapper, request, 214106000);
    } catch (ActionWrapperException | RemoteException | NullPointerException e) {
      return null;
    }
  }

  @Override
  public final Object runWithBuilder(final AppServiceInterface service) {
    return service.createServiceCallback(new CallbackHolder<>(context), request, 214106000);
  }

  @Override
  public final Object get() {
    return null;
  }

  public RemoteSignalClient(final Context context, final FlagService request) {
    this.context = context;
    this.request = request;
  }
}
