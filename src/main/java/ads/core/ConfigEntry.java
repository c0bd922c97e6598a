/*
 * Immutable Parcelable record of a key, a value, an integer code and a byte payload. It can be
 * built directly or read back from a Parcel in the same field order that writeToParcel uses.
 * Equality and hashing cover all four fields, with the payload compared by content. applyTo passes
 * only the payload and code to a target.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ConfigEntry extends NamedParcelable {
    /**
     * Android's Parcelable contract looks up this public static field named CREATOR to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<ConfigEntry> CREATOR = new ParcelCreatorB();
    public final int code;
    public final String key;
    public final byte[] payload;
    public final String value;

    public ConfigEntry(String str, String str2, int i, byte[] bArr) {
        super(StringTable.StringDecoder.decode("", ""));
        this.key = str;
        this.value = str2;
        this.code = i;
        this.payload = bArr;
    }

    /**
     * Fields are read in the exact order writeToParcel writes them: key, value, code, payload.
     * Changing either order without the other would put data into the wrong fields.
     */
    public ConfigEntry(Parcel parcel) {
        super(StringTable.StringDecoder.decode("", ""));
        String readString = parcel.readString();
        int version = BuildInfo2.version;
        this.key = readString;
        this.value = parcel.readString();
        this.code = parcel.readInt();
        this.payload = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, and the payload is compared by content, so two entries
        // holding distinct arrays with equal bytes are equal, and two null payloads also match.
        if (obj != null) {
            Class cls = obj.getClass();
            if (ConfigEntry.class == cls) {
                ConfigEntry configEntry = (ConfigEntry) obj;
                if (this.code == configEntry.code && BuildInfo2.equal(this.key, configEntry.key) && BuildInfo2.equal(this.value, configEntry.value) && Arrays.equals(this.payload, configEntry.payload)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash seeded with 17 (17 * 31 = 527), and a null key or
        // value adds 0. Example with code 0, and key, value and payload all null: 527 * 31 =
        // 16337, then 16337 * 31 = 506447, then 506447 * 31 + 0 = 15699857.
        int i = (this.code + 527) * 31;
        String str = this.key;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return ((hashCode + i2) * 31) + Arrays.hashCode(this.payload);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.key;
        String str3 = this.value;
        // String.valueOf makes a null id, key or value count as the four characters of "null",
        // which matches what append writes for it.
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(str2).length();
        int length3 = String.valueOf(str3).length();
        StringBuilder stringBuilder = new StringBuilder(androidx.appcompat.widget.u3007o0u3007o0_2.O8〇oO8〇88(length, 25, length2, length3));
        stringBuilder.append(str);
        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
        stringBuilder.append(str2);
        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
        parcel.writeInt(this.code);
        parcel.writeByteArray(this.payload);
    }

    @Override
    public final void applyTo(com.google.android.gms.internal.ads.Ou3007_2 target) {
        target.O8〇oO8〇88(this.payload, this.code);
    }
}
