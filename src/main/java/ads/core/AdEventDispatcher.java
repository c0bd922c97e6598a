/*
 * Fans ad events out to a set of ResultCallback9 listeners, each paired with an executor, by
 * wrapping each event in an object passed to the inherited o〇8oo〇O8 method. Failures are forwarded
 * only while the configErrorEvents flag reads true; the flag is checked again on every failure.
 */
package ads.core;

import java.util.Set;

public final class AdEventDispatcher
    extends com.google.android.gms.internal.ads.OO0OoO08O_2<ResultCallback9> implements AdEventListener2 {

    public AdEventDispatcher(Set<ValueExecutorPair<ResultCallback9>> listeners) {
        super(listeners);
    }

    @Override
    public final void onResult(ParcelableInfo event) {
        o〇8oo〇O8(new EventWrapper(event, 0));
    }

    @Override
    public final void onAdEvent() {
        o〇8oo〇O8(AllCompleteNotifier.INSTANCE);
    }

    @Override
    public final void onAdFailed(ConfigException exception) {
        if (FlagProvider.instance.flags.get(ConfigFlags.configErrorEvents).booleanValue()) {
            o〇8oo〇O8(new TaggedDispatcher2(exception));
        }
    }
}
