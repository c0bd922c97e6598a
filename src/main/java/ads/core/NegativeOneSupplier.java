package ads.core;

public final class NegativeOneSupplier implements GetterPrivate {
    public static final NegativeOneSupplier INSTANCE = new NegativeOneSupplier();

    @Override // core.GetterPrivate
    public final Object get() {
        return -1;
    }
}
