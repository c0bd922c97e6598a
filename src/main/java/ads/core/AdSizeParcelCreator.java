/*
 * Rebuilds an AdSizeParcel from a parcel. It reads the object header, walks the tagged fields up
 * to the end position, stores each known field in a local and skips the rest. It then calls the
 * AdSizeParcel constructor with all fifteen values.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

/** Reads an {@link AdSizeParcel} back from the fields {@link AdSizeParcel#writeToParcel} writes. */
public final class AdSizeParcelCreator implements Parcelable.Creator<AdSizeParcel> {
    @Override
    public AdSizeParcel createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; the loop reads fields until
        // dataPosition reaches it.
        int end = ParcelReader.readObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null tag and sub-sizes, zero
        // dimensions and false for every flag.
        String tag = null;
        int height = 0;
        int pixelHeight = 0;
        boolean isFluid = false;
        int width = 0;
        int pixelWidth = 0;
        AdSizeParcel[] subSizes = null;
        boolean isCustomSize = false;
        boolean isInterstitial = false;
        boolean isSmartBanner = false;
        boolean isAutoSize = false;
        boolean isVariable = false;
        boolean isFullWidth = false;
        boolean allowsVariable = false;
        boolean isFixed = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field number, so a header whose
            // low 16 bits are 6 fills width. If a number appears twice, the later value wins.
            switch ((char) header) {
                case 2:
                    tag = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    height = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    pixelHeight = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    isFluid = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    width = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    pixelWidth = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    // Nested sizes are read with AdSizeParcel.CREATOR, the element type's own
                    // creator.
                    subSizes = ParcelReader.readTypedArray(parcel, header, AdSizeParcel.CREATOR);
                    break;
                case 9:
                    isCustomSize = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    isInterstitial = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    isSmartBanner = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    isAutoSize = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    isVariable = ParcelReader.readBoolean(parcel, header);
                    break;
                case 14:
                    isFullWidth = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    allowsVariable = ParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    isFixed = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Numbers not listed here, 1 among them, are skipped rather than rejected, so
                    // a field this reader does not know leaves the others intact.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Many arguments share a type, so swapping two in this call would still compile while
        // mixing up sizes or flags; keep the order the AdSizeParcel constructor declares.
        return new AdSizeParcel(tag, height, pixelHeight, isFluid, width, pixelWidth, subSizes, isCustomSize,
                isInterstitial, isSmartBanner, isAutoSize, isVariable, isFullWidth, allowsVariable, isFixed);
    }

    @Override
    public AdSizeParcel[] newArray(int size) {
        // Every slot of the new array starts as null.
        return new AdSizeParcel[size];
    }
}
