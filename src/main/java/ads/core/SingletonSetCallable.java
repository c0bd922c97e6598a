/*
 * Supplies a fresh set on each get call. For kind 0 it returns a one-element set pairing the
 * seed's value with the lightweight executor; for any other kind it returns the set that the
 * SetProvider builds from the seed's value. In both cases the set is passed to the same static
 * helper before being returned.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetCallable implements TypedCallback {
    public final Provider3<Target> seed;
    public final SetProvider provider;
    public final int kind;
    public SingletonSetCallable(SetProvider set, Provider3<Target> seed, int kind) { this.kind = kind; if (kind == 1) {
        this.provider = set;
        this.seed = seed;
    } else {
        this.provider = set;
        this.seed = seed;
    } }
    @Override
    public final Object get() { if (this.kind != 0) { Set<ValueExecutorPair<LoadCallback>> entries = this.provider.createSet(this.seed.get());
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(entries);
        return entries;
    } else {

        // seed.get() runs on every call, so each call builds a new pair and a new set.
        ValueExecutorPair<Target> nitialize = new ValueExecutorPair<>(this.seed.get(), ExecutorHolder.lightweightExecutor);
        Set<ValueExecutorPair<Target>> singleton = Collections.singleton(nitialize);
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(singleton);
        return singleton;
    } }
}
