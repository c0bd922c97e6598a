package ads.core;

import java.util.Collections;

// The configuration a session factory of the ad graph hands out: the result listeners that its loaders
// report a failed render to (ActionConsumer kind 0); a component starts with none.
public final class ComponentConfig {
    public final ResultCallbacks resultListeners = new ResultCallbacks(Collections.emptySet());
}
