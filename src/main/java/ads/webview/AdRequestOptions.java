/*
 * Immutable set of ad request options, made of seven flags, a label, a scale and a mode, that can
 * be sent through a Parcel. writeToParcel writes the fields in declaration order, each under its
 * own numeric field id. The seven-argument constructor fills in defaults for the label and the
 * mode.
 */
package ads.webview;

import app.parcel3.AbstractParcelable;
import app.parcel2.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestOptions extends AbstractParcelable {

    public static final Parcelable.Creator<AdRequestOptions> CREATOR = new OptionsCreator();

    public final boolean enableFirst;
    public final boolean enableSecond;
    public final String label;
    public final boolean enableThird;
    public final float scale;
    public final int mode;
    public final boolean enableFourth;
    public final boolean enableFifth;
    public final boolean enableSixth;

    public AdRequestOptions(boolean enableFirst, boolean enableSecond, String label, boolean enableThird, float scale, int mode, boolean enableFourth, boolean enableFifth, boolean enableSixth) {
        this.enableFirst = enableFirst;
        this.enableSecond = enableSecond;
        this.label = label;
        this.enableThird = enableThird;
        this.scale = scale;
        this.mode = mode;
        this.enableFourth = enableFourth;
        this.enableFifth = enableFifth;
        this.enableSixth = enableSixth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be handed to finishHeader after the last field, so
        // every field write has to stay between these two calls.
        int start = ParcelWriter.writeHeader(parcel, 20293);
        // Each field header holds the size (4) in the high half and the field id in the low half.
        parcel.writeInt(262146);
        parcel.writeInt(enableFirst ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(enableSecond ? 1 : 0);
        // The label takes field id 4, which fills the gap between the enableSecond and enableThird
        // headers.
        ParcelWriter.writeString(parcel, 4, label, false);
        parcel.writeInt(262149);
        parcel.writeInt(enableThird ? 1 : 0);
        parcel.writeInt(262150);
        // The float also takes four bytes, so it uses the same size-4 header as the int and
        // boolean fields.
        parcel.writeFloat(scale);
        parcel.writeInt(262151);
        parcel.writeInt(mode);
        parcel.writeInt(262152);
        parcel.writeInt(enableFourth ? 1 : 0);
        parcel.writeInt(262153);
        parcel.writeInt(enableFifth ? 1 : 0);
        parcel.writeInt(262154);
        parcel.writeInt(enableSixth ? 1 : 0);
        ParcelWriter.finishHeader(parcel, start);
    }

    public AdRequestOptions(boolean enableFirst, boolean enableSecond, boolean enableThird, float scale, boolean enableFourth, boolean enableFifth, boolean enableSixth) {
        // Delegates with a null label and a mode of -1, and keeps every other argument as passed.
        this(enableFirst, enableSecond, null, enableThird, scale, -1, enableFourth, enableFifth, enableSixth);
    }
}
