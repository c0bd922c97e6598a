/*
 * Acts as one factory whose kind, fixed at construction, selects which component get() builds.
 * Most kinds take a value from source.get() and wrap it in a new object. Others cast source itself
 * to a more specific provider type. Several ignore source entirely and bind a shared executor from
 * ExecutorHolder instead. The same class can therefore serve many bindings, each with a different
 * kind and source.
 */
package ads.core;

import app.util5.Clock;

import java.util.Collections;
import java.util.Set;

public final class ComponentProvider3 implements TypedCallback {
    /**
     * Picks the branch in get(). Any value outside 0 to 28, negatives included, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Must be of the concrete type that the chosen kind casts it to, or get() throws
     * ClassCastException.
     */
    public final Provider3 source;

    public ComponentProvider3(Provider3 provider2, int i) {
        this.kind = i;
        this.source = provider2;
    }

    // Each kind builds a different component from the source provider.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 share the same lookup: source must be a CombinedSetSupplier whose
                // value is a Set, and each kind wraps that set in a different holder.
                Set set = (Set) ((CombinedSetSupplier) this.source).get();
                return new LoadCallbacks(set);
            case 1:
                Set set2 = (Set) ((CombinedSetSupplier) this.source).get();
                return new EventBroadcaster(set2);
            case 2:
                Set set3 = (Set) ((CombinedSetSupplier) this.source).get();
                return new EventListenerSet(set3);
            case 3: {
                RegistryListener registryListener = (RegistryListener) this.source.get();
                AdExecutor executor = ExecutorHolder.callbackExecutor;
                // Kind 3 pairs the listener with the callback executor and returns the pair as an
                // immutable one-element set.
                Set pairSet = Collections.singleton(new ValueExecutorPair(registryListener, executor));
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(pairSet);
                return pairSet;
            }
            case 4:
                return new ValueExecutorPair((NoOpListener) this.source.get(), ExecutorHolder.callbackExecutor);
            case 5:
                return new RegistryListener((ListenerRegistry4) this.source.get());
            case 6: {
                LazyInstanceProvider lazyInstanceProvider = (LazyInstanceProvider) (Object) this.source;
                // Kind 6 yields a one-element string set when the lazily obtained instance has a
                // delegate, and an empty set otherwise. Both results are immutable.
                Set instanceSet = lazyInstanceProvider.getInstance().delegate != null ? Collections.singleton(StringTable.StringDecoder.decode("", "")) : Collections.emptySet();
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(instanceSet);
                return instanceSet;
            }
            case 7:
                // Kind 7 unwraps two layers: the session provider's inner provider must be a
                // ValueSupplier10, and its value feeds the aspect-ratio holder.
                return new HandleHolder(new AspectRatioProvider(((ValueSupplier10) ((SessionProvider) (Object) this.source).provider).getValue()));
            case 8:
                return new AdsStatusBase((RemoteConfig2) this.source.get());
            case 9:
                // Kind 9 builds exactly what kind 4 does, from its own NoOpListener source.
                return new ValueExecutorPair((NoOpListener) this.source.get(), ExecutorHolder.callbackExecutor);
            case 10: {
                // Kinds 10 and 11 both branch on adSettings.value. A value of 3 selects the first
                // option and any other value the second, so value 3 picks O〇 here and value 2
                // picks 〇O〇.
                com.google.android.gms.internal.ads.u3007o8OOoO0_2 format = ((AdResponseParamsSource) (Object) this.source).getParams().adSettings.value == 3 ? com.google.android.gms.internal.ads.u3007o8OOoO0_2.O〇 : com.google.android.gms.internal.ads.u3007o8OOoO0_2.〇O〇;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(format);
                return format;
            }
            case 11:
                return ((AdResponseParamsSource) (Object) this.source).getParams().adSettings.value == 3 ? StringTable.StringDecoder.decode("", "") : StringTable.StringDecoder.decode("", "");
            case 12:
                return new AdapterFactory((com.google.android.gms.internal.ads.o0o0u3007Ou3007u3007u3007_2) this.source.get());
            case 13: {
                // Kinds 13, 19, 25, 26 and the default bind the shared task executor from
                // ExecutorHolder and never touch source.
                DelegatingExecutorService executor = ExecutorHolder.taskExecutor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new RemoteConfigStore(executor);
            }
            case 14:
                return new TimestampSource((Clock) this.source.get());
            case 15:
                // Kinds 15, 16 and 28 need source to be a ContextProvider, and kind 22 a
                // ContextHolder. The context is read from it directly, not through get().
                return new com.google.android.gms.internal.ads.O00o0_2(((ContextProvider) (Object) this.source).getContext());
            case 16:
                return new com.google.android.gms.internal.ads.O8Oo0oO_2(((ContextProvider) (Object) this.source).getContext());
            case 17:
                // Kind 17 reads a String from source and stores it under a single key in a fresh
                // ParamsHolder.
                String value = (String) this.source.get();
                ParamsHolder paramsHolder = new ParamsHolder();
                paramsHolder.params.put(StringTable.StringDecoder.decode("", ""), value);
                return paramsHolder;
            case 18:
                return new com.google.android.gms.internal.ads.u3007o8u30070_2((AdapterFactory) this.source.get());
            case 19: {
                DelegatingExecutorService executor = ExecutorHolder.taskExecutor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new ConfigStore(executor);
            }
            case 20:
                // Kinds 20, 21, 23, 24 and 27 pass the value from source.get() straight into a new
                // wrapper, casting it to the type that wrapper takes.
                return new AppEventBridge((StatusCallback) this.source.get());
            case 21:
                return new ChannelStateTask((Set) this.source.get());
            case 22:
                return new ConfigFetcher2(((ContextHolder) (Object) this.source).getContext());
            case 23:
                return new BundleSignalSupplier((com.google.android.gms.internal.ads.Oou30078o_2) this.source.get());
            case 24:
                return new com.google.android.gms.internal.ads.o8O8oo0_2((Clock) this.source.get());
            case 25: {
                DelegatingExecutorService executor = ExecutorHolder.taskExecutor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new MemoryInfoSignal(executor);
            }
            case 26: {
                DelegatingExecutorService executor = ExecutorHolder.taskExecutor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new TaskSupplier2(executor);
            }
            case 27:
                return new HolderAdapter((EmptyHolder3) this.source.get());
            case 28:
                return new ContextInfoProvider(((ContextProvider) (Object) this.source).getContext());
            // Reached for every kind not listed above, so an unexpected kind yields a
            // LazyProviderFactory rather than an error.
            default: {
                DelegatingExecutorService executor = ExecutorHolder.taskExecutor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new LazyProviderFactory(executor);
            }
        }
    }
}
