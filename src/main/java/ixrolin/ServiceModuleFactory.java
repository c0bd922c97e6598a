/*
 * Acts as its own provider: get() returns this, so every call yields the same instance without
 * allocating.
 */
package ixrolin;

import ads.core.TypedCallback;

// The request component's service module; as a provider it hands out itself, the module the service
// source is built with.
public final class ServiceModuleFactory implements TypedCallback<ServiceModuleFactory> {
    @Override
    public final ServiceModuleFactory get() {
        return this;
    }
}
