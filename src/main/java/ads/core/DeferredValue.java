/*
 * Provider3-backed factory whose get() builds a fresh value from source.get() on each call, the
 * kind fixed by caseIndex; nothing is stored here between calls. SetListenerModule and
 * AdViewHolder both select case 1.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;

public final class DeferredValue implements TypedCallback {
    public final int caseIndex;
    public final Provider3 source;

    // The first parameter only selects which value this factory produces.
    public DeferredValue(AdapterModule module, Provider3 source) {
        this.caseIndex = 0;
        this.source = source;
    }

    public DeferredValue(SetListenerModule module, Provider3 source) {
        this.caseIndex = 1;
        this.source = source;
    }

    public DeferredValue(AdViewHolder module, Provider3 source) {
        this.caseIndex = 1;
        this.source = source;
    }

    public DeferredValue(GmsListenerModule module, Provider3 source) {
        this.caseIndex = 2;
        this.source = source;
    }

    public DeferredValue(SingleListenerModule module, Provider3 source) {
        this.caseIndex = 3;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Case 0 wraps an AdapterFactory in AdapterFactoryHolder; case 1 returns a singleton set
        // holding a ListenerPair with setExecutor, after passing the set to 〇oO; case 2 pairs an
        // O0u30078_2 with defaultExecutor; any other index, which the constructors only set to 3,
        // pairs a SingleListener with defaultExecutor.
        switch (caseIndex) {
            case 0: {
                AdapterFactory factory = (AdapterFactory) source.get();
                return new AdapterFactoryHolder(factory);
            }
            case 1: {
                SetListener listener = (SetListener) source.get();
                Set set = Collections.singleton(new ListenerPair<>(listener, ListenerExecutors.setExecutor));
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 2: {
                com.google.android.gms.internal.ads.O0u30078_2 listener = (com.google.android.gms.internal.ads.O0u30078_2) source.get();
                return new ListenerPair<>(listener, ListenerExecutors.defaultExecutor);
            }
            default: {
                SingleListener listener = (SingleListener) source.get();
                return new ListenerPair<>(listener, ListenerExecutors.defaultExecutor);
            }
        }
    }
}
