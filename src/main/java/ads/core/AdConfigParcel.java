/*
 * Holds ad client settings (a description, a client version, a minimum version and two debug
 * flags) and writes them into an Android Parcel as numbered fields inside one header block, with
 * CREATOR rebuilding instances. Callers either pass every value, or pass the version numbers and
 * let the second constructor compose the description from them. createDefault uses the second
 * route.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.strings.XorCodec;

public final class AdConfigParcel extends AbstractParcelable {

    public String description;

    public int clientVersion;

    public int minVersion;

    public boolean enableDebug;

    public boolean isDebug;

    public AdConfigParcel(
            String description,
            int clientVersion,
            int minVersion,
            boolean enableDebug,
            boolean isDebug) {
        this.description = description;
        this.clientVersion = clientVersion;
        this.minVersion = minVersion;
        this.enableDebug = enableDebug;
        this.isDebug = isDebug;
    }

    public AdConfigParcel(int clientVersion, int minVersion, boolean enableDebug, boolean debugFlag, boolean extraFlag) {
        // The suffix depends only on enableDebug and is appended last, so two configs with the
        // same versions differ in their text only at the end.
        String debugSuffix = enableDebug ? XorCodec.decode("", "") : XorCodec.decode("", "");
        // The 36 plus the suffix length is only a starting capacity for the builder. The text is
        // literal pieces interleaved with clientVersion and minVersion.
        this.description = new StringBuilder(36 + debugSuffix.length())
                .append(XorCodec.decode("", ""))
                .append(clientVersion)
                .append(XorCodec.decode("", ""))
                .append(minVersion)
                .append(XorCodec.decode("", ""))
                .append(debugSuffix)
                .toString();
        this.clientVersion = clientVersion;
        this.minVersion = minVersion;
        this.enableDebug = enableDebug;
        this.isDebug = false;
    }

    public static AdConfigParcel createDefault() {
        // Both versions are 12451000 and enableDebug is true, so the description ends with the
        // suffix chosen for enabled debug.
        return new AdConfigParcel(12451000, 12451000, true, false, false);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here goes to finishHeader at the end, which closes the block
        // after every field is written.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.description, false);
        // Each header holds the field id in the low 16 bits and the size (4) in the high bits.
        parcel.writeInt(262147);
        parcel.writeInt(this.clientVersion);
        parcel.writeInt(262148);
        parcel.writeInt(this.minVersion);
        parcel.writeInt(262149);
        // Booleans are written as full ints, 1 or 0, each after its own header.
        parcel.writeInt(this.enableDebug ? 1 : 0);
        parcel.writeInt(262150);
        parcel.writeInt(this.isDebug ? 1 : 0);
        ParcelWriter.finishHeader(parcel, start);
    }

    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new AdConfigParcelCreator();
}
