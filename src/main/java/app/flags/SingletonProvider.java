/*
 * The shared INSTANCE wraps a MeasurementConfigFlags in a ValueHolder through
 * CollectionUtils.ensureSerializable. get and get2 return that delegate's value cast to
 * MeasurementConfigFlags.
 */
package app.flags;

import app.support.util.CollectionUtils;

/** Serves the {@link MeasurementConfigFlags} group, like the other flag-group singletons. */
public final class SingletonProvider implements Provider2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final Provider2 delegate = CollectionUtils.ensureSerializable(new ValueHolder(new MeasurementConfigFlags()));

    public final MeasurementConfigFlags get() {
        return get2();
    }

    @Override
    public final MeasurementConfigFlags get2() {
        return (MeasurementConfigFlags) this.delegate.get2();
    }
}
