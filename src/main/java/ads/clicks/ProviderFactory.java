/*
 * Serves as a single TypedCallback whose get() builds or picks one ad-related object from three
 * Provider3 inputs, chosen by the integer type fixed at construction. The constructor only stores
 * the type and the providers. All work happens in get(), which switches on type and pulls values
 * from the providers. Depending on the branch, it then constructs a new object, wraps a value with
 * the direct executor in a ValueExecutorPair, or chooses between two provider results using a
 * flag, a parameter or a remote setting. Types 0 through 28 each have their own branch, and every
 * other value takes the default branch. Several branches cast a provider itself to a narrower
 * interface instead of calling get(), so the providers passed in must match what the chosen type's
 * branch expects.
 */
package ads.clicks;

import ads.core.ServiceFactory;
import ads.core.ResultSupplier;
import ads.core.ValueExecutorPair;
import ads.core.ExecutorContext;
import ads.core.LazyFuture;
import ads.core.AdResponseParamsSource;
import ads.core.FlagProvider;
import ads.core.SchedulerModule;
import ads.core.SetModule;
import ads.core.SetLoader;
import ads.core.AdEventReporter;
import ads.core.FlagSupplier;
import ads.core.ChainedFuture;
import ads.core.ContextHolder;
import ads.core.FieldSupplier;
import ads.core.ConfigFlags;
import ads.core.AdSource2;
import ads.core.SchedulerSource;
import ads.core.SchedulerTask;
import ads.core.SchedulerTaskFactory;
import ads.core.NamedSource;
import ads.core.ConfigSource;
import ads.core.MessageRouter;
import ads.core.FutureChainBuilder;
import ads.core.Provider3;
import ads.core.ClockedHelper;
import ads.core.ConfigValue;
import ads.core.ActionSpec;
import ads.core.ContainerFactory;
import ads.core.PrefsWatcher;
import ads.core.AdResponseParams;
import ads.core.CacheListener;
import ads.core.NamedConfig;
import ads.core.DirectExecutors;
import ads.core.NativeAdContent;
import ads.core.CombinedSetSupplier;
import ads.core.RequestCounter;
import ads.core.ReadyListener;
import ads.core.AdsLifecycleObserver;
import ads.core.AdHandle;
import ads.core.AdConfigParcel;
import ads.core.ConfigFetcher;
import ads.core.SignalCollector4;
import ads.core.Utf8Decoder;
import ads.core.RemoteConfig2;
import ads.core.AdManagerFactory;
import ads.core.SignalRequest3;
import ads.core.TypedCallback;
import ads.core.ContextScheduler;
import ads.core.ScheduledRequestHandler;
import ads.core.AdRequestListener;
import ads.core.RequestMapper;
import ads.core.NameHolder;
import ads.core.ValueSupplier10;
import ads.core.ResponseSupplier;
import ads.core.FallbackHolder;
import ads.core.EventReporter2;

import OOOu30078Ou300780.u300780u30078u30078;

import android.content.Context;

import com.google.android.gms.internal.ads.O80_2;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.o00OO8O_2;
import com.google.android.gms.internal.ads.o800_2;
import com.google.android.gms.internal.ads.ou30070_2;
import com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2;
import com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2;
import com.google.android.gms.internal.ads.u3007Oo80_2;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.settings.ObserverConfig;
import app.util3.AdSettings;

/**
 * Shared provider; {@code type} selects which object {@link #get()} builds from the three providers.
 */
public final class ProviderFactory implements TypedCallback {
   /**
    * Branch selector read by get(). Because it is final, it cannot change after construction.
    * Values outside 0 to 28 reach the default branch, which behaves like types 26 to 28.
    */
   public final int type;
   /**
    * Most branches cast this provider's get() result. Types 1, 9, 10, 11 and 22 to 24 cast the
    * provider object itself, as does type 25 when it picks this one, so a mismatch there raises
    * ClassCastException.
    */
   public final Provider3 firstProvider;
   /**
    * Types 0, 9, 10, 12, 17, 18 and 19 cast this provider object itself rather than its get()
    * result, and so does type 25 when it picks this one.
    */
   public final Provider3 secondProvider;
   /**
    * Types 9, 10, 12, 17, 19, 22 to 24 and 25 cast this provider object itself; the other branches
    * that read it cast its get() result.
    */
   public final Provider3 thirdProvider;

   /**
    * Every branch of this switch stores the same three providers, so the type only changes what
    * get() does later. No provider is called here, so none of them needs to be ready until get()
    * runs.
    */
   public ProviderFactory(Provider3 firstProvider, Provider3 secondProvider, Provider3 thirdProvider, int type) {
      this.type = type;
      switch(this.type) {
      default:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 1:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 2:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 3:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 4:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 5:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 6:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 7:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 8:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 9:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 10:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 11:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 12:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 13:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 14:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 15:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 16:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 17:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 18:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 19:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 20:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 21:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 22:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 23:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 24:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 25:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 26:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 27:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 28:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
         break;
      case 29:
         this.firstProvider = firstProvider;
         this.secondProvider = secondProvider;
         this.thirdProvider = thirdProvider;
      }

   }

   @Override
   public final Object get() {
      // Scratch variables shared by several branches. Each branch assigns result or set before
      // reading it, so nothing carries over between calls.
      boolean enabled;
      Set set;
      Object result;
      switch(this.type) {
      case 0: {
         // Runs the signal request through the scheduler task, bounded by the configured timeout in seconds.
         FutureChainBuilder chainBuilder = (FutureChainBuilder)this.firstProvider.get();
         // The second provider must itself be a SchedulerTaskFactory, or the cast throws
         // ClassCastException. A null provider is rejected by requireNonNull before its
         // schedulerSource is read.
         SchedulerTaskFactory taskFactory = (SchedulerTaskFactory)this.secondProvider;
         Objects.requireNonNull(taskFactory);
         // The same direct executor is used by types 5 to 8, 13 to 16, 20, 26 to 28 and the
         // default branch.
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         SchedulerModule schedulerModule = ((SchedulerSource)taskFactory.schedulerSource).get();
         // The task holds the direct executor and the scheduler module; the lambda below reads
         // both back when the signals arrive.
         SchedulerTask task = new SchedulerTask(executor, schedulerModule);
         SignalRequest3 signalRequest = (SignalRequest3)this.thirdProvider.get();
         // The chain starts from the future returned by fetchSignals(), together with the constant
         // o00OO8O_2.oOO0808.
         ChainedFuture chain = chainBuilder.createSingle(o00OO8O_2.oOO0808, signalRequest.fetchSignals());
         // When the signals resolve, a new AsyncSignalFetcher is built from the task's executor
         // and scheduler and run on them. The transform itself runs on the chain owner's executor
         // holder.
         ChainedFuture taskChain = chain.transformOn((ads.core.AsyncFunction<com.google.android.gms.internal.ads.u3007u30070_2, Object>) signals -> new AsyncSignalFetcher(task.executor, task.scheduler).execute(signals), chain.owner.executorHolder);
         ConfigValue timeoutFlag = ConfigFlags.timeoutSeconds;
         // The timeout is read from the flag store on every call, so a changed value applies to
         // the next task; a stored 5, for example, bounds the chain to five seconds. Unboxing
         // throws NullPointerException if the store has no value for the flag.
         return taskChain.withTimeout(((Integer)FlagProvider.instance.store.get(timeoutFlag)).intValue(), TimeUnit.SECONDS).createTask();
      }
      case 1: {
         // The context comes from casting the first provider to ContextHolder, not from its get().
         Context context = ((ContextHolder)this.firstProvider).getContext();
         ScheduledExecutorService scheduledService = (ScheduledExecutorService)this.secondProvider.get();
         Utf8Decoder decoder = new Utf8Decoder(1);
         return new ContextScheduler(context, scheduledService, decoder);
      }
      case 2: {
         // Types 2 and 3 take the same ad settings and O80_2 helper from the second and third
         // providers and differ only in the first input and the class built.
         Context context = (Context)this.firstProvider.get();
         AdSettings adSettings = (AdSettings)this.secondProvider.get();
         O80_2 helper = (O80_2)this.thirdProvider.get();
         return new PrefsWatcher(context, adSettings, helper);
      }
      case 3: {
         app.util5.Clock clock = (app.util5.Clock)this.firstProvider.get();
         AdSettings adSettings = (AdSettings)this.secondProvider.get();
         O80_2 helper = (O80_2)this.thirdProvider.get();
         return new ConfigSource(clock, adSettings, helper);
      }
      case 4: {
         NamedSource namedSource = (NamedSource)this.firstProvider.get();
         LazyFuture lazyFuture = (LazyFuture)this.secondProvider.get();
         // Unlike most branches, this one takes its executor from ou3007Oooou3007u3007_2.〇O8()
         // rather than the direct executor.
         java.util.concurrent.Executor executor = ou3007Oooou3007u3007_2.〇O8();
         O8oOou3007u3007O_2.〇oO(executor);
         // Only the name string is passed to the router, not the NamedSource.
         String name = namedSource.name;
         return new MessageRouter(name, lazyFuture, executor);
      }
      case 5: {
         ou30070_2 value = (ou30070_2)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         // A null JSONObject from the third provider gives an empty set. Any non-null one gives a
         // set of size 1 holding the first provider's value paired with the direct executor.
         if ((JSONObject)this.thirdProvider.get() == null) {
            result = Collections.emptySet();
         } else {
            result = Collections.singleton(new ValueExecutorPair(value, executor));
         }

         // Both outcomes are immutable sets from Collections, so callers cannot add to them.
         set = (Set)result;
         O8oOou3007u3007O_2.〇oO(set);
         return set;
      }
      case 6: {
         ou30070_2 value = (ou30070_2)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         // Same rule as type 5: a null JSONObject gives an empty set, otherwise a single
         // value-executor pair.
         if ((JSONObject)this.thirdProvider.get() == null) {
            result = Collections.emptySet();
         } else {
            result = Collections.singleton(new ValueExecutorPair(value, executor));
         }

         set = (Set)result;
         O8oOou3007u3007O_2.〇oO(set);
         return set;
      }
      case 7: {
         ou30070_2 value = (ou30070_2)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         // Same rule as type 5, applied to this type's providers.
         if ((JSONObject)this.thirdProvider.get() == null) {
            result = Collections.emptySet();
         } else {
            result = Collections.singleton(new ValueExecutorPair(value, executor));
         }

         set = (Set)result;
         O8oOou3007u3007O_2.〇oO(set);
         return set;
      }
      case 8: {
         ou30070_2 value = (ou30070_2)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         // Same rule as type 5, applied to this type's providers.
         if ((JSONObject)this.thirdProvider.get() == null) {
            result = Collections.emptySet();
         } else {
            result = Collections.singleton(new ValueExecutorPair(value, executor));
         }

         set = (Set)result;
         O8oOou3007u3007O_2.〇oO(set);
         return set;
      }
      case 9: {
         // Both candidates are requested from their providers before the choice, even though only
         // one is returned.
         AdResponseParams params = ((AdResponseParamsSource)this.firstProvider).getParams();
         Object fallback = ((FallbackHolder)this.secondProvider).get();
         Object handle = ((ServiceFactory)this.thirdProvider).get();
         // A null overlay returns the third provider's handle; any non-null overlay returns the
         // fallback from the second provider.
         return params.getOverlay() == null ? handle : fallback;
      }
      case 10: {
         // Both the container and the manager are requested before the flag is checked. When
         // enabled is true, the container from the second provider replaces the manager from the
         // third.
         enabled = ((FlagSupplier)this.firstProvider).get();
         result = ((ContainerFactory)this.secondProvider).get();
         Object manager = ((AdManagerFactory)this.thirdProvider).get();
         if (true == enabled) {
            manager = result;
         }

         return manager;
      }
      case 11: {
         // The remote config comes from getResult() on the first provider cast to ResultSupplier.
         RemoteConfig2 remoteConfig = ((ResultSupplier)this.firstProvider).getResult();
         AdSource2 adSource = (AdSource2)this.secondProvider.get();
         SetModule setModule = (SetModule)this.thirdProvider.get();
         return new SetLoader(remoteConfig, adSource, setModule);
      }
      case 12: {
         app.util5.Clock clock = (app.util5.Clock)this.firstProvider.get();
         // The counter comes from the second provider cast to ResponseSupplier. The ad unit id
         // comes from the third provider's response parameters.
         RequestCounter counter = ((ResponseSupplier)this.secondProvider).get();
         String adUnitId = ((AdResponseParamsSource)this.thirdProvider).getParams().adUnitId;
         o800_2 sequence = counter.sequence;
         String requestId;
         // Take the current sequence number and advance it under the sequence's lock.
         synchronized(sequence) {
            requestId = sequence.O8〇oO8〇88.toString();
            sequence.O8〇oO8〇88 = sequence.O8〇oO8〇88.add(BigInteger.ONE);
            sequence.〇Ooo = requestId;
         }

         // The new object receives the id just taken, so each call to this branch uses up one
         // sequence number.
         return new u30070o0ou30078Ou3007_2(clock, counter, requestId, adUnitId);
      }
      case 13: {
         EventReporter2 eventReporter = (EventReporter2)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         AdEventReporter adEventReporter = (AdEventReporter)this.thirdProvider.get();
         ConfigValue flag = ConfigFlags.featureEnabled;
         // Both reporters are requested before the flag is read. With featureEnabled true, the
         // AdEventReporter from the third provider is paired with the direct executor; otherwise
         // the EventReporter2 from the first is. The flag is read on each call, so the choice can
         // differ between calls.
         if ((Boolean)FlagProvider.instance.store.get(flag)) {
            result = new ValueExecutorPair(adEventReporter, executor);
         } else {
            result = new ValueExecutorPair(eventReporter, executor);
         }

         return result;
      }
      case 14: {
         // Same as type 13: the flag picks the third provider's reporter over the first's.
         EventReporter2 eventReporter = (EventReporter2)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         AdEventReporter adEventReporter = (AdEventReporter)this.thirdProvider.get();
         ConfigValue flag = ConfigFlags.featureEnabled;
         if ((Boolean)FlagProvider.instance.store.get(flag)) {
            result = new ValueExecutorPair(adEventReporter, executor);
         } else {
            result = new ValueExecutorPair(eventReporter, executor);
         }

         return result;
      }
      case 15: {
         // Same as type 13: the flag picks the third provider's reporter over the first's.
         EventReporter2 eventReporter = (EventReporter2)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         AdEventReporter adEventReporter = (AdEventReporter)this.thirdProvider.get();
         ConfigValue flag = ConfigFlags.featureEnabled;
         if ((Boolean)FlagProvider.instance.store.get(flag)) {
            result = new ValueExecutorPair(adEventReporter, executor);
         } else {
            result = new ValueExecutorPair(eventReporter, executor);
         }

         return result;
      }
      case 16: {
         // Same as type 13: the flag picks the third provider's reporter over the first's.
         EventReporter2 eventReporter = (EventReporter2)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         AdEventReporter adEventReporter = (AdEventReporter)this.thirdProvider.get();
         ConfigValue flag = ConfigFlags.featureEnabled;
         if ((Boolean)FlagProvider.instance.store.get(flag)) {
            result = new ValueExecutorPair(adEventReporter, executor);
         } else {
            result = new ValueExecutorPair(eventReporter, executor);
         }

         return result;
      }
      case 17: {
         Context context = (Context)this.firstProvider.get();
         // The config parcel comes from getCachedValue() on the second provider cast to
         // FieldSupplier. The params come from the third provider cast to AdResponseParamsSource.
         AdConfigParcel configParcel = ((FieldSupplier)this.secondProvider).getCachedValue();
         AdResponseParams params = ((AdResponseParamsSource)this.thirdProvider).getParams();
         return new RequestMapper(context, configParcel, params);
      }
      case 18: {
         Context context = (Context)this.firstProvider.get();
         RemoteConfig2 remoteConfig = ((ResultSupplier)this.secondProvider).getResult();
         // A new ObserverConfig with argument 3 is created on each call rather than taken from a
         // provider.
         ObserverConfig observerConfig = new ObserverConfig(3);
         return new AdsLifecycleObserver(context, remoteConfig, observerConfig);
      }
      case 19: {
         Context context = (Context)this.firstProvider.get();
         // The set comes from the second provider cast to CombinedSetSupplier, and the remote
         // config from the third provider cast to ResultSupplier.
         Set combinedSet = ((CombinedSetSupplier)this.secondProvider).get();
         RemoteConfig2 remoteConfig = ((ResultSupplier)this.thirdProvider).getResult();
         return new u3007Oo80_2(context, combinedSet, remoteConfig);
      }
      case 20: {
         com.google.android.gms.ads.internal.util.u3007O8_2 utilHelper = (com.google.android.gms.ads.internal.util.u3007O8_2)this.firstProvider.get();
         app.util5.Clock clock = (app.util5.Clock)this.secondProvider.get();
         // The helper and clock come from the first two providers, and the direct executor is
         // added as the third constructor argument.
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         return new ClockedHelper(utilHelper, clock, executor);
      }
      case 21: {
         // All three constructor inputs are taken from the providers' get() in order.
         Executor executor = (Executor)this.firstProvider.get();
         ConfigFetcher configFetcher = (ConfigFetcher)this.secondProvider.get();
         u3007Oo80_2 helper = (u3007Oo80_2)this.thirdProvider.get();
         return new ExecutorContext(executor, configFetcher, helper);
      }
      case 22: {
         // Types 22 to 24 gather the same three inputs (a name, a cache listener and native
         // content) and differ only in the class they construct.
         String name = ((NameHolder)this.firstProvider).getName();
         CacheListener tracker = (CacheListener)this.secondProvider.get();
         NativeAdContent content = ((ValueSupplier10)this.thirdProvider).getValue();
         return new NamedConfig(name, tracker, content);
      }
      case 23: {
         String name = ((NameHolder)this.firstProvider).getName();
         CacheListener tracker = (CacheListener)this.secondProvider.get();
         NativeAdContent content = ((ValueSupplier10)this.thirdProvider).getValue();
         return new ActionSpec(name, tracker, content);
      }
      case 24: {
         String name = ((NameHolder)this.firstProvider).getName();
         CacheListener tracker = (CacheListener)this.secondProvider.get();
         NativeAdContent content = ((ValueSupplier10)this.thirdProvider).getValue();
         return new AdHandle(name, tracker, content);
      }
      case 25: {
         // Only the chosen provider is asked for a value, unlike types 9 and 10, which request
         // both candidates.
         Provider3 selected = this.firstProvider;
         Provider3 alternative = this.secondProvider;
         // kind is adSettings.value from the response parameters, and index is kind minus one.
         int kind = ((AdResponseParamsSource)this.thirdProvider).getParams().adSettings.value;
         int index = kind - 1;
         // A kind of 0 is not accepted: throw null raises a NullPointerException, and neither
         // factory is called.
         if (kind == 0) {
            throw null;
         } else {
            // Kind 1 gives index 0 and keeps the first provider. Any other non-zero kind, such as
            // 2 or -1, switches to the second.
            if (index != 0) {
               selected = alternative;
            }

            // The chosen provider must itself be an AdManagerFactory, because it is cast directly
            // rather than through get().
            return ((AdManagerFactory)selected).get();
         }
      }
      case 26: {
         // Types 26 to 28 and the default branch follow the pattern of types 13 to 16 with
         // different inputs. When featureEnabled is true, the SignalCollector4 from the third
         // provider is paired with the direct executor; otherwise the AdRequestListener from the
         // first is.
         AdRequestListener requestListener = (AdRequestListener)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         SignalCollector4 signalCollector = (SignalCollector4)this.thirdProvider.get();
         ConfigValue flag = ConfigFlags.featureEnabled;
         if ((Boolean)FlagProvider.instance.store.get(flag)) {
            result = new ValueExecutorPair(signalCollector, executor);
         } else {
            result = new ValueExecutorPair(requestListener, executor);
         }

         return result;
      }
      case 27: {
         // Same as type 26: the flag picks the third provider's collector over the first's
         // listener.
         AdRequestListener requestListener = (AdRequestListener)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         SignalCollector4 signalCollector = (SignalCollector4)this.thirdProvider.get();
         ConfigValue flag = ConfigFlags.featureEnabled;
         if ((Boolean)FlagProvider.instance.store.get(flag)) {
            result = new ValueExecutorPair(signalCollector, executor);
         } else {
            result = new ValueExecutorPair(requestListener, executor);
         }

         return result;
      }
      case 28: {
         // Same as type 26: the flag picks the third provider's collector over the first's
         // listener.
         AdRequestListener requestListener = (AdRequestListener)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         SignalCollector4 signalCollector = (SignalCollector4)this.thirdProvider.get();
         ConfigValue flag = ConfigFlags.featureEnabled;
         if ((Boolean)FlagProvider.instance.store.get(flag)) {
            result = new ValueExecutorPair(signalCollector, executor);
         } else {
            result = new ValueExecutorPair(requestListener, executor);
         }

         return result;
      }
      default: {
         // Reached for type 29 and any value outside 0 to 28, including negatives; it behaves
         // exactly like types 26 to 28.
         AdRequestListener requestListener = (AdRequestListener)this.firstProvider.get();
         u300780u30078u30078 executor = DirectExecutors.direct;
         O8oOou3007u3007O_2.〇oO(executor);
         SignalCollector4 signalCollector = (SignalCollector4)this.thirdProvider.get();
         ConfigValue flag = ConfigFlags.featureEnabled;
         // The flag is read from FlagProvider.instance at call time, so a factory built earlier
         // follows the current flag value.
         if ((Boolean)FlagProvider.instance.store.get(flag)) {
            result = new ValueExecutorPair(signalCollector, executor);
         } else {
            result = new ValueExecutorPair(requestListener, executor);
         }

         return result;
      }
      }
   }
}
