/*
 * Holds an immutable session record and writes it to a Parcel as a headered block of numbered
 * fields, 1 to 8, in ascending order.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public class SessionParcel extends AbstractParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<SessionParcel> CREATOR = new StatusCreator();

    public final String accountName;

    public final int priority;

    public final String packageName;

    public final int versionCode;

    public final long startTime;

    public final long endTime;

    public final int sessionId;

    public final int flags;

    /**
     * Argument order matches the field ids written to the parcel, from versionCode as field 1 to
     * priority as field 8.
     */
    public SessionParcel(int versionCode, int flags, int sessionId, long startTime, long endTime, String accountName, String packageName, int priority) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.accountName = accountName;
        this.packageName = packageName;
        this.priority = priority;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The value returned here must be handed to finishHeader once every field has been
        // written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Each field header is (payload size << 16) | field id
        parcel.writeInt(262145);
        parcel.writeInt(this.versionCode);
        parcel.writeInt(262146);
        parcel.writeInt(this.flags);
        parcel.writeInt(262147);
        parcel.writeInt(this.sessionId);
        // 524292 is (8 << 16) | 4, an eight-byte long for field 4; 524293 is the same for field 5.
        parcel.writeInt(524292);
        parcel.writeLong(this.startTime);
        parcel.writeInt(524293);
        parcel.writeLong(this.endTime);
        // String fields get their headers from ParcelWriter rather than a fixed constant, since
        // their payload size depends on the text.
        ParcelWriter.writeString(parcel, 6, this.accountName, false);
        ParcelWriter.writeString(parcel, 7, this.packageName, false);
        // 262152 is (4 << 16) | 8, a four-byte int for field 8.
        parcel.writeInt(262152);
        parcel.writeInt(this.priority);
        ParcelWriter.finishHeader(parcel, header);
    }
}
