package ads.core;

import java.util.Collections;
import java.util.Set;

// The module config of an ad slot's component: the click tracker and the request listeners its modules bring.
public final class ProviderConfig {
    public ClickTracker clickTracker;
    public Set<ValueExecutorPair<RequestListener>> requestListeners = Collections.emptySet();
}
