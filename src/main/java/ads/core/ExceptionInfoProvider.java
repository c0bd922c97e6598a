/*
 * A provider that makes a new ExceptionInfo on every get from the current values of four
 * providers. Config, name and response are typed, but the registry provider is raw, so its value
 * is cast to TaskRegistry when it is read.
 */
package ads.core;

// Builds the response info of an ad from its remote config, request name, task registry and
// response config.
public final class ExceptionInfoProvider implements TypedCallback<ExceptionInfo> {
    public final Provider3<RemoteConfig2> configProvider;
    public final Provider3<String> nameProvider;
    public final Provider3 registryProvider;
    public final Provider3<ResponseConfig> responseProvider;

    public ExceptionInfoProvider(Provider3<RemoteConfig2> configProvider, Provider3<String> nameProvider,
            Provider3 registryProvider, Provider3<ResponseConfig> responseProvider) {
        this.configProvider = configProvider;
        this.nameProvider = nameProvider;
        this.registryProvider = registryProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public final ExceptionInfo get() {
        // The providers are read in argument order: config, name, registry, response. A null from
        // any of them leaves the matching fields null, or the entry list empty. A registry value
        // that is not a TaskRegistry throws ClassCastException.
        return new ExceptionInfo(this.configProvider.get(), this.nameProvider.get(), (TaskRegistry) this.registryProvider.get(),
                this.responseProvider.get());
    }
}
