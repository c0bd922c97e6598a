/*
 * Carries two timestamps, an enabled bit, four strings and a Bundle across a Parcel. writeToParcel
 * emits them as numbered fields 1 to 8 inside one header, and CREATOR builds instances back from a
 * Parcel.
 */
package app.flags;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.AbstractParcelable;
import app.parcel2.ParcelWriter;

public final class SessionParcel extends AbstractParcelable {
    /**
     * The reading side must use the same field ids and types as writeToParcel.
     */
    public static final Parcelable.Creator<SessionParcel> CREATOR = new ValueParcelCreator();
    public final long endTime;
    public final boolean enabled;
    public final Bundle extras;
    public final long startTime;
    public final String key;
    public final String category;
    public final String action;
    public final String label;

    public SessionParcel(long startTime, long endTime, boolean enabled, String key, String category, String action, Bundle extras, String label) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.key = key;
        this.category = category;
        this.action = action;
        this.extras = extras;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is handed to finishHeader at the end, so every field write has to
        // come between these two calls.
        int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        // each header packs the value length (high 16 bits) and the field id (low 16 bits)
        long start = this.startTime;
        // 524289 is 8 << 16 | 1, which marks an 8-byte long as field 1.
        parcel.writeInt(524289);
        parcel.writeLong(start);
        long end = this.endTime;
        parcel.writeInt(524290);
        parcel.writeLong(end);
        int enabledValue = this.enabled ? 1 : 0;
        // 262147 is 4 << 16 | 3, so the boolean goes out as a 4-byte int, 1 or 0, in field 3.
        parcel.writeInt(262147);
        parcel.writeInt(enabledValue);
        ParcelWriter.writeString(parcel, 4, this.key, false);
        ParcelWriter.writeString(parcel, 5, this.category, false);
        ParcelWriter.writeString(parcel, 6, this.action, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeString(parcel, 8, this.label, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
