/*
 * When executed, reports the start of an ad unit's exposure to the core's remote service, together
 * with the task's elapsedRealtime.
 */
package app.flags;

/** Tells the measurement service that an ad unit started to be shown. */
public final class ExposureBeginTask extends BaseTask {
    public final String adUnitId;

    public ExposureBeginTask(MeasurementCore core, String adUnitId) {
        super(core, true);
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() {
        MeasurementService service = core.remoteService;
        // Throws at once if core.remoteService is null, instead of failing inside the call below.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(service);
        service.beginAdUnitExposure(adUnitId, elapsedRealtime);
    }
}
