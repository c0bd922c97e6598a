package app.api;

import app.flags.MeasurementCore;

/** The measurement API over one {@link MeasurementCore}; the core makes it for itself. */
public final class ListenerRegistry {
    public final MeasurementCore core;

    public ListenerRegistry(MeasurementCore core) {
        this.core = core;
    }
}
