package app.measurement;

import android.content.Context;

import app.flags.SessionParcel;

/**
 * What the measurement hub starts from: the app context, the client's initialization parcel
 * ({@link SessionParcel}: client version, module version, origin and options) and the time of the call.
 */
public final class InitParams {
    public final Context context;
    public final SessionParcel params;
    public final Long initTime;
    /** The measurement module's version the client found (0 when it found none). */
    public final long initialValue;

    public InitParams(Context context, SessionParcel params, Long initTime) {
        this.context = context.getApplicationContext();
        this.params = params;
        this.initTime = initTime;
        this.initialValue = params == null ? 0L : params.endTime;
    }
}
