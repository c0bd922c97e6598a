/*
 * Factory that asks its context provider for a context on every get and wraps it in a new
 * ServiceConnector, so each call yields a separate connector.
 */
package ads.core;

import android.content.Context;

// Builds the connector to the ad service for the application context.
public final class ServiceConnectorFactory implements TypedCallback<ServiceConnector> {
    public final Provider3<Context> contextProvider;

    public ServiceConnectorFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ServiceConnector get() {
        return new ServiceConnector(this.contextProvider.get());
    }
}
