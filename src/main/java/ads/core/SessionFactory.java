package ads.core;

import java.util.Set;

public final class SessionFactory implements Factory<SessionContext> {
   public final Provider2<ComponentPair> userProvider;
   public final Provider2<RemoteConfig2> settingsProvider;
   public final Provider2<ListenerRegistry4> storageProvider;
   public final Provider2<SessionClock> clockProvider;
   public final Provider2<ChainableListener> loggerProvider;
   public final Provider2<ExceptionInfo> networkProvider;
   public final Provider2<com.google.android.gms.internal.ads.u300700Oou3007_2> adapterProvider;
   public final Provider2<ListenerSetBroadcaster> tokenProvider;

   public SessionFactory(
      Provider2<ComponentPair> userProvider,
      Provider2<RemoteConfig2> settingsProvider,
      Provider2<ListenerRegistry4> storageProvider,
      Provider2<SessionClock> clockProvider,
      Provider2<ChainableListener> loggerProvider,
      Provider2<ExceptionInfo> networkProvider,
      Provider2<com.google.android.gms.internal.ads.u300700Oou3007_2> adapterProvider,
      Provider2<ListenerSetBroadcaster> tokenProvider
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
      ComponentPair user = ((ComponentPairModule)this.userProvider).provide();
      RemoteConfig2 settings = ((RemoteConfigModule)this.settingsProvider).provide();
      ListenerRegistry4 storage = this.storageProvider.get();
      SessionClock clock = this.clockProvider.get();
      ChainableListener logger = ((ListenerModule)this.loggerProvider).source.listener;
      ExceptionInfo network = ((ExceptionInfoFactory)this.networkProvider).get();
      com.google.android.gms.internal.ads.u300700Oou3007_2 adapter = this.adapterProvider.get();
      Set listeners = ((ListenerSetFactory)((BroadcasterFactory)this.tokenProvider).setProvider).get();
      ListenerSetBroadcaster broadcaster = new ListenerSetBroadcaster(listeners);
      return new SessionContext(user, settings, storage, clock, logger, network, adapter, broadcaster);
   }
}
