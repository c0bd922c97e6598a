/*
 * Reads the current ad response parameters through the provider. It consults a global config flag
 * only when they have no overlay.
 */
package ads.core;

/* True when the parameters hold an overlay or the overlay flag is set.
 */
public final class FlagSupplier implements TypedCallback<Boolean> {
    public final Provider3<AdResponseParams> provider;

    @Override
    public final Boolean get() {
        // The provider must actually be an AdResponseParamsSource, or this cast throws.
        PolicyService overlay = ((AdResponseParamsSource) this.provider).getParams().getOverlay();
        boolean z = true;
        if (overlay == null) {
            ConfigFlag<Boolean> flag = ConfigFlags.overlayFlag;
            // Looked up in the global FlagStore on every call, so a changed flag takes effect on
            // the next get.
            if (!FlagStore.INSTANCE.flagProvider.get(flag).booleanValue()) {
                z = false;
            }
        }
        return z;
    }

    public FlagSupplier(Provider3<AdResponseParams> provider) {
            this.provider = provider;
    }
}
