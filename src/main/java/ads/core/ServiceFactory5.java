package ads.core;

public final class ServiceFactory5 implements Factory<com.google.android.gms.internal.ads.u3007u3007o08_2> {
   public final Provider2<ServiceEnvironment> primaryProvider;
   public final Provider2<com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2> secondaryProvider;
   public final Provider2<RequestFactory2> tertiaryProvider;
   public final Provider2<ServiceTracker> quaternaryProvider;

   public ServiceFactory5(
      Provider2<ServiceEnvironment> primaryProvider,
      Provider2<com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2> secondaryProvider,
      Provider2<RequestFactory2> tertiaryProvider,
      Provider2<ServiceTracker> quaternaryProvider
   ) {
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
      this.tertiaryProvider = tertiaryProvider;
      this.quaternaryProvider = quaternaryProvider;
   }

   @Override
   public final com.google.android.gms.internal.ads.u3007u3007o08_2 get() {
      ServiceEnvironment primary = this.primaryProvider.get();
      com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 secondary = this.secondaryProvider.get();
      RequestFactory2 tertiary = this.tertiaryProvider.get();
      ServiceTracker quaternary = this.quaternaryProvider.get();
      return new com.google.android.gms.internal.ads.u3007u3007o08_2(primary, secondary, tertiary, quaternary);
   }
}
