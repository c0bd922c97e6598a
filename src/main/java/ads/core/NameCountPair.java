/*
 * Immutable pair of a label string and an int version that can be sent through a Parcel.
 * fromJsonArray builds one from the first object of a JSON array. writeToParcel writes both fields
 * between a header and its closing call. equals and hashCode both use exactly these two fields, so
 * equal pairs hash alike.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

import app.account.ObjectUtils;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.strings.StringDecoder;

public final class NameCountPair extends AbstractParcelable {
    public static final Parcelable.Creator<NameCountPair> CREATOR = new ValueParcelCreator();
    public final String label;
    public final int version;

    /**
     * Returns null for a null or empty array and reads only element 0. optString and optInt give
     * defaults when a key is missing. getJSONObject throws JSONException if element 0 is not an
     * object.
     */
    public static NameCountPair fromJsonArray(JSONArray jSONArray) throws JSONException {
        if (jSONArray == null || jSONArray.length() == 0) {
            return null;
        }
        return new NameCountPair(jSONArray.getJSONObject(0).optString(StringDecoder.decode("", "")), jSONArray.getJSONObject(0).optInt(StringDecoder.decode("", "")));
    }

    public NameCountPair(String str, int i) {
        this.label = str;
        this.version = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishHeader once every field is written.
        int writeHeader = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        // Header of field 3: id 3, length 4 bytes.
        parcel.writeInt(262147);
        parcel.writeInt(this.version);
        ParcelWriter.finishHeader(parcel, writeHeader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof NameCountPair)) {
            NameCountPair nameCountPair = (NameCountPair) obj;
            // Two pairs are equal only when both the label and the version match; the int version
            // is boxed for ObjectUtils.objectsEqual.
            if (ObjectUtils.objectsEqual(this.label, nameCountPair.label) && ObjectUtils.objectsEqual(this.version, nameCountPair.version)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two methods consistent.
        return Arrays.hashCode(new Object[]{this.label, Integer.valueOf(this.version)});
    }
}
