/*
 * Mode 0 callback built on a measurement service; its overridden hook only calls checkInitialized
 * on that service's executor.
 */
package app.upload;

public class ThrottledCallback extends com.google.android.gms.measurement.internal.Oo0_2
{
    public ThrottledCallback(com.google.android.gms.measurement.internal.u3007oO_2 service)
    {
        super(service, 0);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(service);
    }

    @Override
    public final void 〇o〇0O〇0O()
    {
        O8〇oO8〇88.getExecutor().checkInitialized();
    }
}
