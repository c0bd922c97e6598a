/*
 * The kind is fixed at construction, so one supplier always yields the same type. Each get()
 * builds a fresh instance; for example, kind 2 and kind -1 both give a new AssetStore. As a raw
 * TypedCallback it returns Object, so callers cast the result.
 */
package ixrolin;

import ads.core.SignalsBundle;
import ads.core.TypedCallback;

// Supplies the asset side of a native ad's graph for the services of its signals bundle: kind 0 the
// asset loader, otherwise the asset store.
public final class AssetSupplier implements TypedCallback {
    public final SignalsBundle services;
    public final int kind;

    public AssetSupplier(SignalsBundle services, int kind) {
        this.services = services;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return new AssetLoader();
        }
        return new AssetStore();
    }
}
