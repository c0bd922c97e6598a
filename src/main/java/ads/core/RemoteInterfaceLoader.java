package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.strings.Strings;
import ads.core.CallbackHolder;

public final class RemoteInterfaceLoader extends RemoteTask {

  public RemoteInterfaceLoader(Context context, FlagService flagService) {
    this.context = context;
    this.flagService = flagService;
  }

  @Override
  public Object createDefault() {
    return null;
  }

  @Override
  public Object createFromModule() {
    Context context = this.context;

    CallbackHolder<Context> wrapper =
        new CallbackHolder<>(context);

    try {
      String moduleName = Strings.decode("", "");
      RemoteAdCreator creator;
      // Any failure while resolving the binder is reported as an ActionWrapperException.
      try {
        IBinder binder = ModuleLoader.load(context).instantiate(moduleName);
        int stubCode = RemoteAdCreatorStub.code;
        if (binder == null) {
          creator = null;
        } else {
          IInterface localInterface = binder.queryLocalInterface(Strings.decode("", ""));
          creator = localInterface instanceof RemoteAdCreator
              ? (RemoteAdCreator) localInterface
              : new RemoteAdCreatorProxy(binder);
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
  public Object createFromService(final AppServiceInterface service) throws RemoteException {
    Context context = this.context;
    CallbackHolder<Context> wrapper =
        new CallbackHolder<>(context);
    return service.requestAd(wrapper, flagService, 214106000);
  }

  public final Context context;
  public final FlagService flagService;
}
