package ads.core;

import java.util.Set;

public final class DefaultListenerSet extends com.google.android.gms.internal.ads.OO0OoO08O_2<AdEventListener> {
    public DefaultListenerSet(Set<ValueExecutorPair<AdEventListener>> set) {
        super(set);
    }
}
