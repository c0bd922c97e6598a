/*
 * Builds one of several objects on demand, picking the recipe by the id given at construction.
 * Every get call either constructs a new object or throws, so nothing is cached here, and the
 * providers are asked again each time. Most recipes pair a value with an executor, taken either
 * from secondProvider or from the shared static ExecutorHolder.executor. Providers are often cast
 * to concrete supplier types, so a provider of the wrong type for an id fails with
 * ClassCastException only when get runs.
 */
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.util5.Clock;
import app.dispatch.TaggedDispatcher;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SwitchingProvider4 implements TypedCallback {
   /**
    * Selects the recipe in get: ids 0 through 19 are handled explicitly, and any other value,
    * negatives included, falls to the default branch.
    */
   public final int id;
   public final Provider3 firstProvider;
   public final Provider3 secondProvider;
   public final Provider3 thirdProvider;

   public SwitchingProvider4(Provider3 firstProvider, Provider3 secondProvider, int id) {
      this.id = id;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = null;
   }

   // The root component's bindings of three inputs (kinds 18 and 19).
   public SwitchingProvider4(Provider3 firstProvider, Provider3 secondProvider, Provider3 thirdProvider, int id) {
      this.id = id;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      // For example, id 4 reads a value from firstProvider and an Executor from secondProvider and
      // returns them as a ValueExecutorPair, while ids 2, 3 and 7 pair the value with the static
      // executor instead.
      switch(this.id) {
      case 0: {
         Context context = (Context) this.firstProvider.get();
         TaggedDispatcher dispatcher = (TaggedDispatcher) (Object) this.secondProvider.get();
         return new AttributeLoader(context, dispatcher);
      }
      case 1: {
         SignalSource source = (SignalSource) this.firstProvider.get();
         // Cases 1, 2, 3, 7, 11 to 15 and the default all take the static executor and pass it to
         // O8oOou3007u3007O_2.〇oO before use, rather than reading an executor from a provider.
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         return new com.google.android.gms.internal.ads.ou30078OOo_2<>(source, executor);
      }
      case 2: {
         SignalCollector collector = (SignalCollector) this.firstProvider.get();
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         return new ValueExecutorPair<>(collector, executor);
      }
      case 3: {
         com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2 value = (com.google.android.gms.internal.ads.u3007u30070ou3007u3007OOO_2) this.firstProvider.get();
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         return new ValueExecutorPair<>(value, executor);
      }
      case 4: {
         com.google.android.gms.internal.ads.u300700Oou3007_2 value = (com.google.android.gms.internal.ads.u300700Oou3007_2) this.firstProvider.get();
         Executor executor = (Executor) this.secondProvider.get();
         return new ValueExecutorPair<>(value, executor);
      }
      case 5: {
         // Both providers are cast to concrete supplier types, and the second is read through
         // getResult rather than get.
         Set set = ((CombinedSetSupplier) this.firstProvider).get();
         RemoteConfig2 config = ((ResultSupplier) (Object) this.secondProvider).getResult();
         return new AdVisibilityTracker(set, config);
      }
      case 6: {
         CacheListener tracker = (CacheListener) this.firstProvider.get();
         // secondProvider must be a ValueSupplier10, and its getValue result is cast to
         // ViewabilitySettings.
         ViewabilitySettings settings = (ViewabilitySettings) (Object) ((ValueSupplier10) (Object) this.secondProvider).getValue();
         return new ViewabilityMonitor(tracker, settings);
      }
      case 7: {
         com.google.android.gms.internal.ads.u3007o8ou3007OOo_2 value = (com.google.android.gms.internal.ads.u3007o8ou3007OOo_2) this.firstProvider.get();
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         return new ValueExecutorPair<>(value, executor);
      }
      case 8: {
         com.google.android.gms.internal.ads.u3007o08o_2 value = (com.google.android.gms.internal.ads.u3007o08o_2) this.firstProvider.get();
         RequestSettings settings = (RequestSettings) this.secondProvider.get();
         return new com.google.android.gms.internal.ads.u3007o8ou3007OOo_2(value, settings);
      }
      case 9: {
         SensorStateManager manager = (SensorStateManager) this.firstProvider.get();
         AdResponseParams config = (AdResponseParams) this.secondProvider.get();
         return new SignalJsonBuilder(manager, config);
      }
      case 10: {
         String name = (String) this.firstProvider.get();
         TargetService target = (TargetService) this.secondProvider.get();
         return new KeyedEntry(name, target);
      }
      case 11: {
         // Reads the DelegatingProvider's delegate field directly and wraps the loaded state
         // before pairing it with the executor.
         LoadedState state = (LoadedState) ((DelegatingProvider) (Object) this.firstProvider).delegate.get();
         StateWrapper wrapper = new StateWrapper(state);
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         return new ValueExecutorPair<>(wrapper, executor);
      }
      case 12: {
         Context context = ((ContextProvider) this.firstProvider).getContext();
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         return new TaskDatabaseHelper(context, executor);
      }
      // Cases 13 and 15 never read firstProvider; their only provided input comes from
      // secondProvider.
      case 13: {
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         com.google.android.gms.internal.ads.OO0O_2 value = (com.google.android.gms.internal.ads.OO0O_2) this.secondProvider.get();
         return new SignalBundleTask(executor, value);
      }
      case 14: {
         // Here the provider object itself is the dependency. requireNonNull throws
         // NullPointerException early if firstProvider is null, and the provider's contextProvider
         // then supplies the Context.
         ContextBoundProvider boundProvider = (ContextBoundProvider) (Object) this.firstProvider;
         Objects.requireNonNull(boundProvider);
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         Context context = ((ContextProvider) boundProvider.contextProvider).getContext();
         ContextSupplier task = new ContextSupplier(executor, context);
         Clock stream = (Clock) this.secondProvider.get();
         // The ContextSupplier is wrapped in a CachedSupplier together with the cacheDuration flag
         // value from FlagProvider's store and the Clock from secondProvider, both fetched anew on
         // each call.
         return new CachedSupplier<>(task, FlagProvider.instance.store.get(ConfigFlags.cacheDuration), stream);
      }
      case 15: {
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         SensorStateManager manager = (SensorStateManager) this.secondProvider.get();
         return new SensorStateTask(executor, manager);
      }
      case 16: {
         ApplicationInfo applicationInfo = (ApplicationInfo) (Object) this.firstProvider.get();
         PackageInfo packageInfo = (PackageInfo) this.secondProvider.get();
         return new PackageInfoBundler(applicationInfo, packageInfo);
      }
      case 17: {
         String first = (String) this.firstProvider.get();
         String second = (String) this.secondProvider.get();
         return new StringPair2(first, second);
      }
      case 18:
         // The root's status reporter has no constructor to build it from these inputs.
         throw new IllegalStateException("No binding of kind " + this.id);
      // Ignores all providers and returns a new CacheManager on each call.
      case 19:
         return new CacheManager();
      // Reached by any unlisted id. secondProvider must be a ContextHolder, and firstProvider is
      // not read.
      default: {
         ListeningExecutorService executor = ExecutorHolder.executor;
         O8oOou3007u3007O_2.〇oO(executor);
         Context context = ((ContextHolder) (Object) this.secondProvider).getContext();
         return new BackgroundContextTask(executor, context);
      }
      }
   }
}
