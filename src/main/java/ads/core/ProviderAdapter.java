/*
 * Immutable pair of constructor values, handed over as HolderParams; either may be null, since
 * nothing here checks them.
 */
package ads.core;

/** The parameters a request's ad component is made with: the listener its events go to and an optional extra. */
public final class ProviderAdapter implements HolderParams {
    public final Object listener;
    public final Object extra;

    public ProviderAdapter(Object listener, Object extra) {
        this.listener = listener;
        this.extra = extra;
    }
}
