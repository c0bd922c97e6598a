/*
 * Parcelable holding a name and two string arrays. writeToParcel writes them as fields 1, 2 and 3
 * between writeHeader and finishHeader, and CREATOR serves as this type's Parcelable.Creator.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class StringArrayParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new BundleCreator2();
    public final String name;
    public final String[] permissions;
    public final String[] extras;

    public StringArrayParcelable(String str, String[] strArr, String[] strArr2) {
        this.name = str;
        this.permissions = strArr;
        this.extras = strArr2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position from writeHeader must be passed to finishHeader after the three fields are
        // written.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        ParcelWriter.writeStringArray(parcel, 2, this.permissions, false);
        ParcelWriter.writeStringArray(parcel, 3, this.extras, false);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }
}
