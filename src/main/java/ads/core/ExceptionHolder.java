/*
 * A provider that builds a new ExceptionInfo on every get from its four providers; the registry
 * provider is untyped, so its value is cast to TaskRegistry.
 */
package ads.core;

// Builds the response info of an ad: its config, adapter name, task registry and response config.
public final class ExceptionHolder implements TypedCallback<ExceptionInfo> {
    public final Provider3<RemoteConfig2> config;
    public final Provider3<String> name;
    public final Provider3 registry;
    public final Provider3<ResponseConfig> response;

    public ExceptionHolder(Provider3 config, Provider3 name, Provider3 registry, Provider3 response) {
        this.config = config;
        this.name = name;
        this.registry = registry;
        this.response = response;
    }

    @Override
    public final ExceptionInfo get() {
        // Every call reads each provider anew, so two calls can give different infos. A registry
        // value of another type makes the cast throw ClassCastException.
        return new ExceptionInfo(this.config.get(), this.name.get(), (TaskRegistry) this.registry.get(), this.response.get());
    }
}
