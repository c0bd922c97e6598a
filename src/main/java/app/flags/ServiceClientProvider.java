/*
 * The shared INSTANCE wraps a MeasurementFlags in a ValueHolder through
 * CollectionUtils.ensureSerializable. get and get2 both return that delegate's value cast to
 * FlagReader.
 */
package app.flags;

import app.support.util.CollectionUtils;

/** Serves the {@link MeasurementFlags} group (enabled switch, ratio, timeout, retry count, label). */
public final class ServiceClientProvider implements Provider2 {
    public static final ServiceClientProvider INSTANCE = new ServiceClientProvider();
    public final Provider2 delegate = CollectionUtils.ensureSerializable(new ValueHolder(new MeasurementFlags()));

    public final FlagReader get() {
        return get2();
    }

    @Override
    public final FlagReader get2() {
        return (FlagReader) this.delegate.get2();
    }
}
