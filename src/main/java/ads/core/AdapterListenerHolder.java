/*
 * Holds three values set once in the constructor; the type parameters let each adapter kind keep
 * its own adapter and listener types without casts.
 */
package ads.core;

/** A mediation adapter, the listener its events go to, and the adapter's name. */
public final class AdapterListenerHolder<AdapterT, ListenerT> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String name;

    public AdapterListenerHolder(AdapterT adapter, ListenerT listener, String name) {
        this.adapter = adapter;
        this.listener = listener;
        this.name = name;
    }
}
