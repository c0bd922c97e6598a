/*
 * Builds one of four objects from two injected providers, chosen by caseIndex. Each constructor
 * sets caseIndex according to its first argument's type and stores the providers, and get()
 * switches on it. Cases 0 and 2 pair the primary provider's value with the default executor. Case
 * 1 builds an object from a Context and a WorkerExecutor. The default case builds one from an
 * application Context, a cached AdConfigParcel and a configuration flag value.
 */
package ads.core;

import android.content.Context;


import java.util.concurrent.Executor;

public final class ServiceFactory3 implements TypedCallback {

    // Selects which object get() builds.
    public final int caseIndex;
    public final Provider3 primaryProvider;
    public final Provider3 secondaryProvider;

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                AdEventListener listener = (AdEventListener) primaryProvider.get();
                AdExecutorService executor = AdExecutors.defaultExecutor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new ValueExecutorPair<>(listener, executor);
            }

            case 1: {
                Context context = (Context) primaryProvider.get();
                WorkerExecutor workerExecutor = (WorkerExecutor) secondaryProvider.get();
                // Both providers are cast, so they must yield a Context and a WorkerExecutor or
                // get() throws ClassCastException.
                return new com.google.android.gms.ads.internal.O8u3007oO8u300788_2(context, workerExecutor);
            }

            case 2: {
                com.google.android.gms.internal.ads.Ou3007OOO_2 listener = (com.google.android.gms.internal.ads.Ou3007OOO_2) primaryProvider.get();
                AdExecutorService executor = AdExecutors.defaultExecutor;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
                return new ValueExecutorPair<>(listener, executor);
            }

            // Reached for caseIndex 3, set only by the ConfigSource constructor. The providers
            // themselves are cast here, so they must implement ContextProvider and FieldSupplier.
            default: {
                Context context = ((ContextProvider) (Object) primaryProvider).getContext();
                AdConfigParcel clientInfo = ((FieldSupplier) (Object) secondaryProvider).getCachedValue();
                synchronized (new Object()) {
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to the passed context when getApplicationContext returns null.
                    Context appContext = applicationContext != null ? applicationContext : context;
                    String configuration = FlagProvider.instance.flagValues.get(ConfigFlags.clientConfiguration);
                    return new com.google.android.gms.internal.ads.O800u3007008O_2(appContext, clientInfo, configuration);
                }
            }
        }
    }

    /**
     * The first argument is not stored; it only selects this overload and so the value of
     * caseIndex.
     */
    public ServiceFactory3(AdCache coreModule, Provider3 primaryProvider, Provider3 secondaryProvider) {
        this.caseIndex = 1;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }


    public ServiceFactory3(ConfigSource clientModule, Provider3 primaryProvider, Provider3 secondaryProvider) {
        this.caseIndex = 3;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * Both this constructor and the ComponentContext one set caseIndex 2 and therefore build the
     * same pair.
     */
    public ServiceFactory3(SessionContext eventModule, Provider3 primaryProvider, Provider3 secondaryProvider) {
        this.caseIndex = 2;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public ServiceFactory3(ComponentContext componentContext, Provider3 primaryProvider, Provider3 secondaryProvider) {
        this.caseIndex = 2;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public ServiceFactory3(ListenerModule listenerModule, Provider3 primaryProvider, Provider3 secondaryProvider) {
        this.caseIndex = 0;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
}
