/*
 * Keeps a SessionParcel and copies its endTime into initialValue once, at construction. Later
 * changes to the parcel don't alter initialValue, and a null parcel leaves it 0.
 */
package app.measurement;

import app.flags.SessionParcel;

/**
 * What the measurement hub starts from: the client's initialization parcel ({@link SessionParcel}:
 * client version, module version, origin and options).
 */
public final class InitParams {
    public final SessionParcel params;
    /** The measurement module's version the client found (0 when it found none). */
    public final long initialValue;

    public InitParams(SessionParcel params) {
        this.params = params;
        this.initialValue = params == null ? 0L : params.endTime;
    }
}
