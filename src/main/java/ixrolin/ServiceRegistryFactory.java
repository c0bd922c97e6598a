/*
 * Gathers its five providers into one array in constructor order without resolving them, so
 * constructing the factory triggers no work. Each get() returns a new ServiceRegistry.
 */
package ixrolin;

import ads.core.TypedCallback;

// Supplies the request component's service registry; its inputs (context, signal request, cache
// statistics, database transactor and ad settings) are what the registry's services are built on.
public final class ServiceRegistryFactory implements TypedCallback<ServiceRegistry> {
    public final ads.core.Provider3[] inputs;

    public ServiceRegistryFactory(ads.core.Provider3 context, ads.core.Provider3 signalRequest,
            ads.core.Provider3 cacheStats, ads.core.Provider3 transactor, ads.core.Provider3 adSettings) {
        this.inputs = new ads.core.Provider3[] {context, signalRequest, cacheStats, transactor, adSettings};
    }

    @Override
    public final ServiceRegistry get() {
        return new ServiceRegistry();
    }
}
