/*
 * Creates a new AdContainer from seven providers each time get is called, and keeps no container
 * between calls. Only sourceProvider is used through Provider3.get. The other six are cast to
 * concrete supplier classes and read through copyState, the value or instance fields, get, or
 * getViewGroup. Passing any other Provider3 implementation for those six causes a
 * ClassCastException at the first get.
 */
package ads.core;

import android.view.ViewGroup;

public final class ContainerFactory implements TypedCallback<AdContainer> {
   public final Provider3<com.google.android.gms.internal.ads.oOo8O_2> sourceProvider;
   public final Provider3<AdConfig3> settingsProvider;
   public final Provider3<TaggedDispatcher> configProvider;
   public final Provider3<AdCacheHolder> cacheProvider;
   public final Provider3<TaskRunnable2> policyProvider;
   public final Provider3<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> channelProvider;
   public final Provider3<ViewGroup> viewProvider;

   public ContainerFactory(
      Provider3<com.google.android.gms.internal.ads.oOo8O_2> sourceProvider,
      Provider3<AdConfig3> settingsProvider,
      Provider3<TaggedDispatcher> configProvider,
      Provider3<AdCacheHolder> cacheProvider,
      Provider3<TaskRunnable2> policyProvider,
      Provider3<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> channelProvider,
      Provider3<ViewGroup> viewProvider
   ) {
      this.sourceProvider = sourceProvider;
      this.settingsProvider = settingsProvider;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
      this.policyProvider = policyProvider;
      this.channelProvider = channelProvider;
      this.viewProvider = viewProvider;
   }

   @Override
   public final AdContainer get() {
      // Every provider is read again on each call, in the same order as the AdContainer
      // constructor parameters.
      return new AdContainer(
         this.sourceProvider.get(),
         ((StateCopier)this.settingsProvider).copyState(),
         ((FixedValueSupplier)this.configProvider).value,
         ((InstanceSupplier)this.cacheProvider).instance,
         ((ConstantSupplier)this.policyProvider).value,
         (com.google.android.gms.internal.ads.u30070u3007u30070ooo_2)((WrappedValueSupplier)this.channelProvider).get(),
         ((ViewGroupSupplier)this.viewProvider).getViewGroup()
      );
   }
}
