/*
 * Parcelable value of three strings, written to and read from a parcel in the fixed order first,
 * second, third. Equality and hashing cover all three fields, while toString shows only the
 * inherited id and the first two values.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSignalInfo extends NamedParcelable
{
    public static final Parcelable.Creator<AdSignalInfo> CREATOR = new ResponseParcelCreator();
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return b;
        }
        if (o != null) {
            final Class<?> class1 = o.getClass();
            final Class<AdSignalInfo> class2 = AdSignalInfo.class;
            // Uses an exact class match rather than instanceof, and because the class is final
            // only AdSignalInfo objects can pass.
            if (class2 == class1) {
                final AdSignalInfo adSignalInfo = (AdSignalInfo)o;
                if (BuildInfo2.equal(this.secondValue, adSignalInfo.secondValue) && BuildInfo2.equal(this.firstValue, adSignalInfo.firstValue) && BuildInfo2.equal(this.thirdValue, adSignalInfo.thirdValue)) {
                    return b;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final String firstValue = this.firstValue;
        int hashCode = 0;
        int hashCode2;
        if (firstValue != null) {
            hashCode2 = firstValue.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n = 31;
        // The hash is seeded with 527 (17 × 31), then each field is folded in by multiplying by
        // 31. When all three fields are null the result is 31 × (31 × 527) = 506447. Overflow
        // wraps silently, which does no harm to a hash.
        final int n2 = n * (hashCode2 + 527);
        final String secondValue = this.secondValue;
        int hashCode3;
        if (secondValue != null) {
            hashCode3 = secondValue.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n3 = n * (n2 + hashCode3);
        final String thirdValue = this.thirdValue;
        if (thirdValue != null) {
            hashCode = thirdValue.hashCode();
        }
        return n3 + hashCode;
    }
    
    @Override
    public final String toString() {
        final String tag = this.id;
        final String firstValue = this.firstValue;
        final String secondValue = this.secondValue;
        // String.valueOf turns a null field into the text null, so a null field still counts four
        // characters toward the size hint.
        final int length = String.valueOf(tag).length();
        final int length2 = String.valueOf(firstValue).length();
        final int length3 = String.valueOf(secondValue).length();
        // The helper combines the three lengths with 25 to presize the builder. This sets only the
        // initial capacity, not the output.
        final StringBuilder sb = new StringBuilder(androidx.appcompat.widget.u3007o0u3007o0_2.O8〇oO8〇88(length, 25, length2, length3));
        sb.append(tag);
        sb.append(StringTable.StringDecoder.decode("", ""));
        sb.append(firstValue);
        sb.append(StringTable.StringDecoder.decode("", ""));
        sb.append(secondValue);
        return sb.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The write order must match the read order in the parcel constructor. Swapping two writes
        // would silently swap those fields on the reading side.
        parcel.writeString(this.firstValue);
        parcel.writeString(this.secondValue);
        parcel.writeString(this.thirdValue);
    }
    
    public AdSignalInfo(final Parcel parcel) {
        super(StringTable.StringDecoder.decode("", ""));
        final String string = parcel.readString();
        final int version = BuildInfo2.version;
        this.firstValue = string;
        this.secondValue = parcel.readString();
        this.thirdValue = parcel.readString();
    }
    
    public AdSignalInfo(final String s, final String s2, final String s3) {
        super(StringTable.StringDecoder.decode("", ""));
        this.firstValue = s;
        this.secondValue = s2;
        this.thirdValue = s3;
    }
}
