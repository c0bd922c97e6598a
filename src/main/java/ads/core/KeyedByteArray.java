/*
 * Pairs an id string with a byte array and carries them across a Parcel. The Parcel constructor
 * reads the string and then the bytes, in the same order writeToParcel writes them. equals and
 * hashCode compare the array's contents, not its identity.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

public final class KeyedByteArray extends NamedParcelable {
    public static final Parcelable.Creator<KeyedByteArray> CREATOR = new ParcelableCreator3();
    public final byte[] bytes;

    public KeyedByteArray(String str, byte[] bArr) {
        super(str);
        this.bytes = bArr;
    }

    public KeyedByteArray(Parcel parcel) {
        super(parcel.readString());
        this.bytes = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyedByteArray.class != obj.getClass()) {
            return false;
        }
        KeyedByteArray keyedByteArray = (KeyedByteArray) obj;
        // Arrays.equals compares element by element, and two null arrays count as equal.
        return this.id.equals(keyedByteArray.id) && Arrays.equals(this.bytes, keyedByteArray.bytes);
    }

    @Override
    public final int hashCode() {
        // The id is combined with 527 and 31 through HashUtil.combine, then the array's content
        // hash is added. Objects that are equal by equals therefore hash the same.
        int idHash = HashUtil.combine(this.id, 527, 31);
        return Arrays.hashCode(this.bytes) + idHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor, or the fields are read back swapped.
        parcel.writeString(this.id);
        parcel.writeByteArray(this.bytes);
    }
}
