/*
 * Parcelable holding an id from NamedParcelable plus a value and a label. The Parcel constructor
 * reads the three strings in the same order that writeToParcel writes them, so the two must change
 * together. equals and hashCode use the same three fields.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends NamedParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR =
        new SignalsParcelCreator();

    public final String value;
    public final String label;

    public StringPairParcel(String id, String value, String label) {
        super(id);
        this.value = value;
        this.label = label;
    }

    public StringPairParcel(Parcel in) {
        super(in.readString());
        this.value = in.readString();
        this.label = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringPairParcel other = (StringPairParcel) obj;
        // id is dereferenced directly, so it must be non-null; value and label go through
        // BuildInfo2.equal, in line with hashCode's null handling for them.
        return id.equals(other.id)
            && BuildInfo2.equal(value, other.value)
            && BuildInfo2.equal(label, other.label);
    }

    @Override
    public int hashCode() {
        // A null value or label adds 0, so with both null the hash is (527 + id.hashCode()) * 961.
        int result = 17;
        result = 31 * result + id.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String desc = id;
        String content = label;
        // String.valueOf turns a null id or label into "null", so the capacity sum never throws;
        // the 6 adds slack to the builder's starting capacity.
        int descLength = String.valueOf(desc).length();
        int contentLength = String.valueOf(content).length();
        return androidx.fragment.app.O8u3007oO8u300788_2.O8〇oO8〇88(
            new StringBuilder(descLength + 6 + contentLength), desc, "", "", content);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(value);
        dest.writeString(label);
    }
}
