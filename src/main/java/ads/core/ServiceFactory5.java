/*
 * Creates a new AdapterLoadReporter on every get from four providers, queried in a fixed order:
 * primary, secondary, tertiary, then quaternary. Nothing is cached here, so whether instances are
 * shared between reporters depends only on the providers.
 */
package ads.core;

import app.upload.ServiceEnvironment;

public final class ServiceFactory5 implements TypedCallback<AdapterLoadReporter> {
   public final Provider3<ServiceEnvironment> primaryProvider;
   public final Provider3<com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2> secondaryProvider;
   public final Provider3<RequestFactory2> tertiaryProvider;
   public final Provider3<ServiceTracker> quaternaryProvider;

   public ServiceFactory5(
      Provider3<ServiceEnvironment> primaryProvider,
      Provider3<com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2> secondaryProvider,
      Provider3<RequestFactory2> tertiaryProvider,
      Provider3<ServiceTracker> quaternaryProvider
   ) {
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
      this.tertiaryProvider = tertiaryProvider;
      this.quaternaryProvider = quaternaryProvider;
   }

   @Override
   public final AdapterLoadReporter get() {
      // The providers are called in constructor-argument order, which matters only if a provider
      // has side effects.
      ServiceEnvironment primary = this.primaryProvider.get();
      com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2 secondary = this.secondaryProvider.get();
      RequestFactory2 tertiary = this.tertiaryProvider.get();
      ServiceTracker quaternary = this.quaternaryProvider.get();
      return new AdapterLoadReporter(primary, secondary, tertiary, quaternary);
   }
}
