/*
 * Callback whose get delegates to the supplied provider, cast to ServiceFactory11; the context
 * holder argument is not stored.
 */
package ads.core;

public final class ValueWrapper implements TypedCallback {

    public final Provider3<BannerAdPresenter> supplier;

    public ValueWrapper(ContextHolder contextHolder, Provider3<BannerAdPresenter> value) {
        supplier = value;
    }

    @Override
    public final Object get() {
        return ((ServiceFactory11) supplier).get();
    }
}
