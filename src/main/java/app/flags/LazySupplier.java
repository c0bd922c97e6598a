package app.flags;

import app.suppliers.Suppliers;

public final class LazySupplier implements Provider2 {
    public static final LazySupplier INSTANCE = new LazySupplier();
    public final Provider2 delegate;

    public LazySupplier() {
        DebugFlags debugFlags = new DebugFlags();
        InstanceSupplier instanceSupplier = new InstanceSupplier(debugFlags);
        delegate = Suppliers.memoize(instanceSupplier);
    }

    @Override
    public final Object get2() {
        return (ActivityState) delegate.get2();
    }
}
