/*
 * Supplies a string on demand by reading the ad unit id from the held client context's config each
 * time get is called.
 */
package ads.core;

// Provides the ad unit id of the client context's request parameters.
public final class ModuleNameFactory implements TypedCallback<String> {
    public final ClientContext clientContext;
    public final Provider3 tokenStateProvider;

    public ModuleNameFactory(ClientContext clientContext, Provider3 tokenStateProvider) {
        this.clientContext = clientContext;
        this.tokenStateProvider = tokenStateProvider;
    }

    @Override
    public final String get() {
        // Read on every call rather than cached at construction, so each caller sees the config's
        // current value.
        return this.clientContext.config.adUnitId;
    }
}
