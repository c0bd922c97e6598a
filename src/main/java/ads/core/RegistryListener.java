/*
 * Keeps the ListenerRegistry4 it belongs to, set once in the constructor.
 */
package ads.core;

// Listens to an ad's events on behalf of the listener registry it was made for.
public final class RegistryListener {
    public final ListenerRegistry4 registry;

    public RegistryListener(ListenerRegistry4 registry) {
        this.registry = registry;
    }
}
