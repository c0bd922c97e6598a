/*
 * Creates a SessionContext on every get from eight providers. Seven values are passed as returned.
 * The token provider's value is treated as a Set and wrapped in a new ListenerSetBroadcaster, so
 * each session gets its own broadcaster over whatever set that provider returns. The casts through
 * Object are not checked at compile time, so a value of the wrong runtime type throws
 * ClassCastException inside get.
 */
package ads.core;

import java.util.Set;

public final class SessionFactory implements TypedCallback<SessionContext> {
   public final Provider3<ComponentPair> userProvider;
   public final Provider3<RemoteConfig2> settingsProvider;
   public final Provider3<ListenerRegistry4> storageProvider;
   public final Provider3<SessionClock> clockProvider;
   public final Provider3<ChainableListener> loggerProvider;
   public final Provider3<ExceptionInfo> networkProvider;
   public final Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> adapterProvider;
   public final Provider3<ListenerSetBroadcaster> tokenProvider;

   public SessionFactory(
      Provider3<ComponentPair> userProvider,
      Provider3<RemoteConfig2> settingsProvider,
      Provider3<ListenerRegistry4> storageProvider,
      Provider3<SessionClock> clockProvider,
      Provider3<ChainableListener> loggerProvider,
      Provider3<ExceptionInfo> networkProvider,
      Provider3<com.google.android.gms.internal.ads.u300700Oou3007_2> adapterProvider,
      Provider3<ListenerSetBroadcaster> tokenProvider
   ) {
      this.userProvider = userProvider;
      this.settingsProvider = settingsProvider;
      this.storageProvider = storageProvider;
      this.clockProvider = clockProvider;
      this.loggerProvider = loggerProvider;
      this.networkProvider = networkProvider;
      this.adapterProvider = adapterProvider;
      this.tokenProvider = tokenProvider;
   }

   @Override
   public final SessionContext get() {
      ComponentPair user = (ComponentPair) (Object) this.userProvider.get();
      RemoteConfig2 settings = (RemoteConfig2) (Object) this.settingsProvider.get();
      ListenerRegistry4 storage = this.storageProvider.get();
      SessionClock clock = this.clockProvider.get();
      ChainableListener logger = (ChainableListener) (Object) this.loggerProvider.get();
      ExceptionInfo network = (ExceptionInfo) (Object) this.networkProvider.get();
      com.google.android.gms.internal.ads.u300700Oou3007_2 adapter = this.adapterProvider.get();
      // Whatever the Provider3 type parameter says, the returned object must actually be a Set, or
      // this cast throws.
      Set listeners = (Set) (Object) this.tokenProvider.get();
      ListenerSetBroadcaster broadcaster = new ListenerSetBroadcaster(listeners);
      // Argument order must match the SessionContext constructor, with the new broadcaster last.
      return new SessionContext(user, settings, storage, clock, logger, network, adapter, broadcaster);
   }
}
