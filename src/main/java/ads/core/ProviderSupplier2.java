/*
 * Supplies Binding objects, each of which wraps a value from a TokenState provider together with
 * BindingDefaults.DEFAULT.
 */
package ads.core;

import app.stub.NoOpRpcBridge;

public final class ProviderSupplier2 implements TypedCallback {
    public final int kind;
    public final Provider3<TokenState> provider;

    @Override // ads.core.Factory
    public final Object get() {
        // Both branches build the same thing, so every kind yields a new Binding around whatever
        // the provider returns at that call.
        switch (this.kind) {
            case 0:
                return new Binding<>(this.provider.get(), BindingDefaults.DEFAULT);
            default:
                return new Binding<>(this.provider.get(), BindingDefaults.DEFAULT);
        }
    }

    public ProviderSupplier2(NoOpRpcBridge bridge, Provider3 provider3, int i) {
        this.kind = i;
        if (i != 1) {
            this.provider = provider3;
        } else {
            this.provider = provider3;
        }
    }
}
