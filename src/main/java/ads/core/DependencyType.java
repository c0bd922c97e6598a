/*
 * Immutable pair of an AdListenerBridge and an Executor;
 * DaggerSearchConfigFetcherComponent.getListener returns its listeners field.
 */
package ads.core;

import java.util.concurrent.Executor;

/** The listener module a request's component is built with: the loader's listeners and the executor their calls run on. */
public final class DependencyType {
    public final AdListenerBridge listeners;
    public final Executor executor;

    public DependencyType(AdListenerBridge listeners, Executor executor) {
        this.listeners = listeners;
        this.executor = executor;
    }
}
