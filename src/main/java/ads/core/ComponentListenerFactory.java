/*
 * Each get() pairs the module's adConfiguration callback with the executor taken from the
 * provider, creating a new ListenerPair on every call.
 */
package ads.core;

import java.util.concurrent.Executor;

// Binds the callback of a banner component's module (told when the ad has loaded) to the executor it
// is called on, as one member of the component's listener sets.
public final class ComponentListenerFactory implements TypedCallback<ListenerPair<Object>> {
    public final ComponentContext module;
    public final Provider3 executor;
    public final int kind;

    public ComponentListenerFactory(ComponentContext module, Provider3 executor, int kind) {
        this.module = module;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final ListenerPair<Object> get() {
        // The raw provider's value is cast to Executor, so a provider that yields anything else
        // fails here with a ClassCastException.
        return new ListenerPair<>(this.module.adConfiguration, (Executor) this.executor.get());
    }
}
