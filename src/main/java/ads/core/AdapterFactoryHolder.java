/*
 * Keeps one factory, fixed at construction, which callers read straight from the public final
 * field.
 */
package ads.core;

// Holds the adapter factory that an adapter module's adapters are made with.
public final class AdapterFactoryHolder {
    public final AdapterFactory factory;

    public AdapterFactoryHolder(AdapterFactory factory) {
        this.factory = factory;
    }
}
