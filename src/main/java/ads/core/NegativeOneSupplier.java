/*
 * Shared stateless supplier whose get3 returns -1 on every call.
 */
package ads.core;

public final class NegativeOneSupplier implements ValueSupplier2<Integer> {
    public static final NegativeOneSupplier INSTANCE = new NegativeOneSupplier();

    @Override // core.GetterPrivate
    public final Integer get3() {
        return -1;
    }
}
