package ads.webview;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

/*
 * Parcelable.Creator companion for ads.webview.AdRequestOptions.
 */
public final class OptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int size = ParcelReader.readObjectHeader(in);

        float scale = 0.0f;
        String name = null;
        int lang = 0;
        boolean gps = false;
        boolean advertId = false;
        boolean muted = false;
        boolean crop = false;
        boolean coordinates = false;
        boolean orientation = false;

        while (in.dataPosition() < size) {
            int tag = in.readInt();
            switch ((char) tag) {
                case '\u0002':
                    gps = ParcelReader.readBoolean(in, tag);
                    break;
                case '\u0003':
                    advertId = ParcelReader.readBoolean(in, tag);
                    break;
                case '\u0004':
                    name = ParcelReader.readString(in, tag);
                    break;
                case '\u0005':
                    muted = ParcelReader.readBoolean(in, tag);
                    break;
                case '\u0006':
                    scale = ParcelReader.readFloat(in, tag);
                    break;
                case '\u0007':
                    lang = ParcelReader.readInt(in, tag);
                    break;
                case '\b':
                    crop = ParcelReader.readBoolean(in, tag);
                    break;
                case '\t':
                    coordinates = ParcelReader.readBoolean(in, tag);
                    break;
                case '\n':
                    orientation = ParcelReader.readBoolean(in, tag);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, tag);
                    break;
            }
        }
        ParcelReader.checkEnd(in, size);
        return new AdRequestOptions(gps, advertId, name, muted, scale, lang, crop, coordinates, orientation);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestOptions[size];
    }
}
