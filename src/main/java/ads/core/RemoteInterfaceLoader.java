/*
 * Task that obtains a remote ad-request service and asks it for a result, passing the context
 * wrapped in a CallbackHolder together with flagService. loadAd resolves the service through
 * ModuleLoader and returns null on any resolution or remote failure. runWithBuilder instead uses a
 * service supplied by the caller, and get always returns null.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings.Strings;
import ads.core.CallbackHolder;

public final class RemoteInterfaceLoader extends AbstractTaskCallable {

  public RemoteInterfaceLoader(Context context, FlagService flagService) {
    this.context = context;
    this.flagService = flagService;
  }

  @Override
  public Object get() {
    return null;
  }

  @Override
  public Object loadAd() {
    Context context = this.context;

    CallbackHolder<Context> wrapper =
        new CallbackHolder<>(context);

    try {
      String moduleName = Strings.decode("", "");
      AdRequestService creator;
      // Any failure while resolving the binder is reported as an ActionWrapperException.
      try {
        IBinder binder = ModuleLoader.load(context).instantiate(moduleName);
        int stubCode = ParcelUtils.MARKER;
        // A null binder leaves creator null, so the requestAd call below throws
        // NullPointerException, which the outer catch turns into a null result.
        if (binder == null) {
          creator = null;
        } else {
          IInterface localInterface = binder.queryLocalInterface(Strings.decode("", ""));
          // An in-process implementation is used directly; otherwise the binder is wrapped in
          // ServiceProxy10 so calls go across the process boundary.
          creator = localInterface instanceof AdRequestService
              ? (AdRequestService) localInterface
              : new ServiceProxy10(binder);
        }
      } catch (Exception e) {
        throw new ActionWrapperException(e);
      }
      return creator.requestAd(wrapper, flagService, 214106000);
    } catch (ActionWrapperException | RemoteException | NullPointerException ignored) {
      return null;
    }
  }

  @Override
  public Object runWithBuilder(final AppServiceInterface service) {
    Context context = this.context;
    CallbackHolder<Context> wrapper =
        new CallbackHolder<>(context);
    return service.createRewardedService(wrapper, flagService, 214106000);
  }

  public final Context context;
  public final FlagService flagService;
}
