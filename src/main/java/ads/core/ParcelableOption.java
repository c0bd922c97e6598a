/*
 * Parcelable carrying a name, an enabled flag, a level and a label, written as numbered fields 1
 * to 4 inside one length-prefixed object, with CREATOR as the factory Android uses to rebuild it.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.AbstractParcelable;
import app.parcel2.ParcelWriter;

public final class ParcelableOption extends AbstractParcelable {
    public final int level;
    public static final Parcelable.Creator<ParcelableOption> CREATOR = new ParcelableCreator4();
    public final String name;
    public final boolean enabled;
    public final String label;

    public ParcelableOption(String name, boolean b, int l, String s) {
        this.name = name;
        this.enabled = b;
        this.level = l;
        this.label = s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader uses the returned position to fill in the object's size once all fields are
        // written. Below, 262146 is 4 << 16 | 2, a 4-byte size with field 2, and 262147 marks
        // field 3 the same way.
        int dataPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name, false);
        // Fields 2 and 3 are written inline as a 4-byte header followed by the value.
        parcel.writeInt(262146);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(level);
        ParcelWriter.writeString(parcel, 4, label, false);
        ParcelWriter.finishHeader(parcel, dataPosition);
    }
}
