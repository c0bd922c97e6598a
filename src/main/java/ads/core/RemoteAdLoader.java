/*
 * Obtains an ads service for the context and two frame-layout containers by one of two routes
 * chosen by a flag. With the flag set, loadAd instantiates a named service from a loaded module
 * and asks it for a new ads service, reporting failures and returning null. Otherwise it asks the
 * delegate's remote creator and wraps the returned binder, logging failures. runWithBuilder asks a
 * supplied service directly.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.FrameLayout;

import ads.core.CallbackHolder;
import ads.core.StringTable;
import app.util3.AppLog;

/** A loader which fetches the ad from the remote process. */
public final class RemoteAdLoader extends AbstractTaskCallable {

  /** The manager which holds the remote creators and the error reporter. */
  public final ClientFactories delegate;

  /** The application context. */
  public final Context context;

  /** The primary ad view container. */
  public final FrameLayout primaryLayout;

  /** The secondary ad view container. */
  public final FrameLayout secondaryLayout;

  /** @inheritDoc */
  @Override
  public final Object get() {
    // Initializes the client factories for this context, then returns a new NoOpAdsService rather
    // than a remote service.
    ClientFactories.initialize(context,
        StringTable.get("", ""));
    return new NoOpAdsService();
  }

  /** @inheritDoc */
  @Override
  public final Object loadAd() {
    // Flag definitions are initialized with the context before the flag store is read on the next
    // lines.
    FlagKeys.initialize(context);
    final ConfigValue<Boolean> flag = FlagKeys.OBTAIN_BINDER_FROM_AAR_SERVICE;
    final boolean useAarService = FlagStore.instance.reader.get(flag).booleanValue();
    IAdsService adService = null;
    if (useAarService) {
      Exception exception;
      try {
        final Context context = this.context;

        // The context and both containers are wrapped in CallbackHolder objects, the argument form
        // newAdsService takes.
        final CallbackHolder<Context> contextHolder = new CallbackHolder<>(context);
        final CallbackHolder<FrameLayout> primaryLayoutHolder = new CallbackHolder<>(primaryLayout);
        final CallbackHolder<FrameLayout> secondaryLayoutHolder =
            new CallbackHolder<>(secondaryLayout);
        final String serviceName = StringTable.get("", "");
        AdViewCreatorService parentLoader;
        try {
          // Any exception while loading or instantiating is rethrown as ActionWrapperException so
          // the outer catch reports it in one place.
          final IBinder binder = ModuleLoader.load(context).instantiate(serviceName);
          if (binder == null) {
            parentLoader = null;
          } else {
            // A local AdViewCreatorService from the binder is used as is; otherwise a proxy is
            // built around the binder.
            final IInterface localInterface =
                binder.queryLocalInterface(StringTable.get("", ""));
            parentLoader = localInterface instanceof AdViewCreatorService
                ? (AdViewCreatorService) localInterface
                : new AdViewCreatorServiceProxy(binder);
          }
        } catch (Exception e) {
          // Any failure while loading the remote module is reported as a wrapper exception.
          throw new ActionWrapperException(e);
        }
        // A null binder leaves parentLoader null, so this call throws NullPointerException, which
        // the catch below turns into a reported failure.
        return AdServiceProxy3.asInterface(parentLoader.newAdsService(
            contextHolder,
            primaryLayoutHolder,
            secondaryLayoutHolder,
            214106000));
      } catch (ActionWrapperException | RemoteException | NullPointerException e) {
        exception = e;
      }
      // On failure the error reporter is created for the context, stored on the delegate and given
      // the exception; adService stays null.
      delegate.errorReporter = com.google.android.gms.internal.ads.u300708O_2.〇O8(context);
      com.google.android.gms.internal.ads.u300708O_2 handler = (com.google.android.gms.internal.ads.u300708O_2) delegate.errorReporter;
      String str = StringTable.get("", "");
      handler.O8〇oO8〇88(exception, str);
    } else {
      // The fallback route casts the delegate's proxy factory to RemoteCreatorBase.
      final RemoteCreatorBase creator = (RemoteCreatorBase) delegate.proxyFactory;
      try {
        final CallbackHolder<Context> contextHolder = new CallbackHolder<>(context);
        final CallbackHolder<FrameLayout> primaryLayoutHolder = new CallbackHolder<>(primaryLayout);
        final CallbackHolder<FrameLayout> secondaryLayoutHolder =
            new CallbackHolder<>(secondaryLayout);
        final IBinder binder = ((AdViewCreatorService) creator.getRemoteInstance(context))
            .newAdsService(contextHolder, primaryLayoutHolder, secondaryLayoutHolder, 214106000);
        // A null binder leaves adService null; otherwise a local IAdsService is used, else
        // AdServiceProxy3 wraps the binder.
        if (binder != null) {
          final IInterface localInterface =
              binder.queryLocalInterface(StringTable.get("", ""));
          adService = localInterface instanceof IAdsService
              ? (IAdsService) localInterface
              : new AdServiceProxy3(binder);
        }
      } catch (RemoteException | RemoteCreatorBase.CreatorException e) {
        // Remote and creator failures are only logged, so the method returns null instead of
        // throwing.
        AppLog.warnThrowable(StringTable.get("", ""), e);
      }
    }
    return adService;
  }

  /** @inheritDoc */
  @Override
  public final Object runWithBuilder(AppServiceInterface adService) {
    // Unlike loadAd, no context is passed; only the two wrapped containers go to the supplied
    // service.
    final CallbackHolder<FrameLayout> primaryLayoutHolder = new CallbackHolder<>(primaryLayout);
    final CallbackHolder<FrameLayout> secondaryLayoutHolder = new CallbackHolder<>(secondaryLayout);
    return adService.createAdsService(primaryLayoutHolder, secondaryLayoutHolder);
  }

  /**
   * Public constructor.
   *
   * @param loader the remote loader
   * @param primaryLayout the primary ad view container
   * @param secondaryLayout the secondary ad view container
   * @param context the application context
   */
  public RemoteAdLoader(ClientFactories loader, FrameLayout primaryLayout,
      FrameLayout secondaryLayout, Context context) {
    super();
    this.delegate = loader;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.context = context;
  }
}
