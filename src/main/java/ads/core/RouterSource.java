/*
 * A shared instance whose get() returns a new AdLoaderRegistry each time, so callers never share a
 * registry through it.
 */
package ads.core;

// Provides a new registry of ad loaders (no dependencies).
public final class RouterSource implements TypedCallback<AdLoaderRegistry> {
    public static final RouterSource instance = new RouterSource();

    @Override
    public final AdLoaderRegistry get() {
        return new AdLoaderRegistry();
    }
}
