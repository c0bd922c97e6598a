/*
 * createFromParcel delegates to StringPair3's Parcel constructor; newArray returns an array of the
 * given size filled with null.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates a {@link StringPair3} from a {@link Parcel}. */
public final class StringPair3Creator implements Parcelable.Creator<StringPair3> {
    @Override
    public StringPair3 createFromParcel(Parcel in) {
        return new StringPair3(in);
    }

    @Override
    public StringPair3[] newArray(int size) {
        return new StringPair3[size];
    }
}
