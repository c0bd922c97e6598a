package ixrolin;

import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies the request's permission provider, told of state changes through its listener set.
public final class PermissionProviderFactory implements TypedCallback<PermissionProvider> {
    public final Provider3 listeners;

    public PermissionProviderFactory(Provider3 listeners) {
        this.listeners = listeners;
    }

    @Override
    public final PermissionProvider get() {
        return new PermissionProvider();
    }
}
