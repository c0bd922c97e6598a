package ads.core;

import android.view.ViewGroup;

public final class ContainerFactory implements Factory<AdContainer> {
   public final Provider2<com.google.android.gms.internal.ads.oOo8O_2> sourceProvider;
   public final Provider2<AdConfig3> settingsProvider;
   public final Provider2<TaggedDispatcher> configProvider;
   public final Provider2<AdCacheHolder> cacheProvider;
   public final Provider2<TaskRunnable2> policyProvider;
   public final Provider2<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> channelProvider;
   public final Provider2<ViewGroup> viewProvider;

   public ContainerFactory(
      Provider2<com.google.android.gms.internal.ads.oOo8O_2> sourceProvider,
      Provider2<AdConfig3> settingsProvider,
      Provider2<TaggedDispatcher> configProvider,
      Provider2<AdCacheHolder> cacheProvider,
      Provider2<TaskRunnable2> policyProvider,
      Provider2<com.google.android.gms.internal.ads.u30070u3007u30070ooo_2> channelProvider,
      Provider2<ViewGroup> viewProvider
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
      return new AdContainer(
         this.sourceProvider.get(),
         ((StateCopier)this.settingsProvider).copyState(),
         ((FixedValueSupplier)this.configProvider).value,
         ((InstanceSupplier)this.cacheProvider).instance,
         ((ConstantSupplier)this.policyProvider).value,
         (com.google.android.gms.internal.ads.u30070u3007u30070ooo_2)((WrappedValueSupplier)this.channelProvider).source.value,
         ((ViewGroupSupplier)this.viewProvider).getViewGroup()
      );
   }
}
