/*
 * Parcelable carrying one named, timestamped value, held as a long, a double or a string, plus its
 * origin. The positional constructor stores fields as given, except that type 1 takes its double
 * from a Float argument. The Object constructor always sets type 2, requires a non-empty name, and
 * puts the value into exactly one of the three fields. getValue returns the first non-null field
 * in the order long, double, string, or null when all are empty.
 */
package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import app.parcel3.AbstractParcelable;
import app.upload.KeyStrings;

public final class ValueParcel extends AbstractParcelable {
    public static final Parcelable.Creator<ValueParcel> CREATOR =
            new EventParcelCreator();
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public ValueParcel(int i, String str, long j, Long l, Float f, String str2, String str3, Double d) {
        Double d2;
        this.type = i;
        this.name = str;
        this.timestamp = j;
        this.longValue = l;
        // Type 1 ignores the Double argument and widens the Float instead; 1.5f gives 1.5, but
        // 0.1f gives 0.10000000149011612 because the float is widened exactly.
        if (i == 1) {
            if (f != null) {
                d2 = Double.valueOf(f.doubleValue());
            } else {
                d2 = null;
            }
            this.doubleValue = d2;
        } else {
            this.doubleValue = d;
        }
        this.stringValue = str2;
        this.origin = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        EventParcelCreator.write(this, parcel, i);
    }

    public ValueParcel(CacheItem attribute) {
        this(attribute.name, attribute.timestamp, attribute.value, attribute.origin);
    }

    public ValueParcel(String str, long j, Object obj, String str2) {
        // checkNotEmpty throws when the name is null or empty, so every parcel built here has a
        // name.
        Preconditions.checkNotEmpty(str);
        this.type = 2;
        this.name = str;
        this.timestamp = j;
        this.origin = str2;
        // A null value leaves all three fields null, so getValue returns null.
        if (obj == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof Long) {
            this.longValue = (Long) obj;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) obj;
        } else if (obj instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) obj;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException(KeyStrings.decode("",
                    ""));
        }
    }

    /**
     * When more than one field is set, the long wins over the double and the double over the
     * string.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        return str != null ? str : null;
    }
}
