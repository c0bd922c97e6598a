/*
 * An immutable pair of strings that can be parcelled, compared by value and applied to a target
 * object. handleResult matches first against decoded keys and copies second into the target field
 * chosen by that key. The Parcel constructor reads the two strings in the order writeToParcel
 * writes them.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import ads.core.HashUtil;
import app.parcel3.ParcelableWithNull;
import strings.StringDecoder;

public final class StringPair3 implements ParcelableCallback {
    public final String first;
    public final String second;

    public StringPair3(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StringPair3.class != obj.getClass()) {
            return false;
        }
        StringPair3 stringPair3 = (StringPair3) obj;
        // A null first or second on this pair throws NullPointerException here.
        return this.first.equals(stringPair3.first) && this.second.equals(stringPair3.second);
    }

    @Override
    public final int hashCode() {
        // Combines HashUtil's hash of first, given 527 and 31, with second's hashCode. It uses
        // only the fields that equals compares.
        return this.second.hashCode() + HashUtil.hash(this.first, 527, 31);
    }

    @Override // app.parcel3.ParcelableWithNull
    public final void handleResult(com.google.android.gms.internal.ads.Ou3007_2 ou3007_2) {
        char c;
        String str = this.first;
        // Two-step string switch: the hash picks a candidate, and equals against the decoded key
        // confirms it, since different strings can share a hash. A mismatch or an unknown hash
        // sets c to 65535, which no case below handles.
        switch (str.hashCode()) {
            case 62359119:
                if (str.equals(StringDecoder.decode("", ""))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 79833656:
                if (str.equals(StringDecoder.decode("", ""))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 428414940:
                if (str.equals(StringDecoder.decode("", ""))) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 1746739798:
                if (str.equals(StringDecoder.decode("", ""))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1939198791:
                if (str.equals(StringDecoder.decode("", ""))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Each recognized key copies second into a different field of the target; any other key
        // leaves the target untouched.
        switch (c) {
            case 0:
                ou3007_2.O8〇oO8〇88 = this.second;
                return;
            case 1:
                ou3007_2.〇Ooo = this.second;
                return;
            case 2:
                ou3007_2.〇O8 = this.second;
                return;
            case 3:
                ou3007_2.〇o0〇o0 = this.second;
                return;
            case 4:
                ou3007_2.〇oO = this.second;
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        String str = this.first;
        String str2 = this.second;
        // The capacity is a sizing hint only. String.valueOf lets null fields be measured, and
        // they print as null.
        return new StringBuilder(String.valueOf(str).length() + 5 + String.valueOf(str2).length()).append(StringDecoder.decode("", "")).append(str).append(StringDecoder.decode("", "")).append(str2).toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor, which reads first and then second.
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }

    public static final Parcelable.Creator<StringPair3> CREATOR = new StringPair3Creator();

    public StringPair3(Parcel parcel) {
        String str = parcel.readString();
        int level = BuildInfo2.SDK_INT;
        this.first = str;
        this.second = parcel.readString();
    }
}
