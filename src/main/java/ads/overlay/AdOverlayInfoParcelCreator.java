/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel written as tagged fields.
 * ParcelReader.readObjectHeader gives the end position, and the loop then reads one field header
 * at a time and dispatches on its id until that position. Every field starts at a default of null,
 * false or 0, so a tag missing from the parcel leaves that default in place, and unknown ids are
 * skipped rather than rejected. After the loop, ensureAtEnd is called with the end position and
 * the collected values go positionally into the AdOverlayInfoParcel constructor; newArray supplies
 * typed arrays for the Parcelable.Creator contract.
 */
package ads.overlay;

import ads.core.AdConfigParcel;
import ads.webview.AdRequestOptions;
import app.parcel3.ParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop below, so reading stops before any data that
        // follows this object in the parcel.
        int end = ParcelReader.readObjectHeader(parcel);
        // These defaults reach the constructor unchanged for any tag the parcel does not contain.
        boolean z = false;
        int i = 0;
        int i2 = 0;
        AdOpenRequest adOpenRequest = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        IBinder iBinder4 = null;
        String str = null;
        String str2 = null;
        IBinder iBinder5 = null;
        String str3 = null;
        AdConfigParcel adConfigParcel = null;
        String str4 = null;
        AdRequestOptions adRequestOptions = null;
        IBinder iBinder6 = null;
        String str5 = null;
        IBinder iBinder7 = null;
        IBinder iBinder8 = null;
        IBinder iBinder9 = null;
        IBinder iBinder10 = null;
        String str6 = null;
        String str7 = null;
        IBinder iBinder11 = null;
        IBinder iBinder12 = null;
        // Fields may arrive in any order; each pass consumes exactly one header and the field it
        // introduces.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits as the field id, while the full header
            // is still handed to each reader; for example a header of 0x0004000B is cast to 11 and
            // read as an int.
            switch ((char) header) {
                // There are no cases for ids 1 or 15, so data under either id falls to the default
                // branch and is skipped.
                case 2:
                    adOpenRequest = ParcelReader.createParcelable(parcel, header, AdOpenRequest.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    iBinder2 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    iBinder3 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    iBinder4 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 7:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    iBinder5 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    str3 = ParcelReader.createString(parcel, header);
                    break;
                case 14:
                    adConfigParcel = ParcelReader.createParcelable(parcel, header, AdConfigParcel.CREATOR);
                    break;
                case 16:
                    str4 = ParcelReader.createString(parcel, header);
                    break;
                case 17:
                    adRequestOptions = ParcelReader.createParcelable(parcel, header, AdRequestOptions.CREATOR);
                    break;
                case 18:
                    iBinder6 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 19:
                    str5 = ParcelReader.createString(parcel, header);
                    break;
                case 20:
                    iBinder7 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 21:
                    iBinder8 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 22:
                    iBinder9 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 23:
                    iBinder10 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 24:
                    str6 = ParcelReader.createString(parcel, header);
                    break;
                case 25:
                    str7 = ParcelReader.createString(parcel, header);
                    break;
                case 26:
                    iBinder11 = ParcelReader.readIBinder(parcel, header);
                    break;
                case 27:
                    iBinder12 = ParcelReader.readIBinder(parcel, header);
                    break;
                // Skipping instead of failing lets a parcel that carries ids not listed here still
                // be read, as long as skipUnknownField can step over them.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Placed after the loop so the position is compared with end only once every field has
        // been consumed.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the constructor's parameters, not the tag order. For example, the
        // boolean from tag 8 goes in seventh, between the strings from tags 7 and 9, and the ints
        // from tags 11 and 12 come right after tag 10's binder.
        return new AdOverlayInfoParcel(adOpenRequest, iBinder, iBinder2, iBinder3, iBinder4,
                str, z, str2, iBinder5, i, i2, str3, adConfigParcel, str4, adRequestOptions, iBinder6, str5,
                iBinder7, iBinder8, iBinder9, iBinder10,
                str6, str7,
                iBinder11, iBinder12);
    }

    /**
     * Returns an array of i null slots typed as AdOverlayInfoParcel, which the framework then
     * fills.
     */
    @Override
    public final Object[] newArray(int i) {
        return new AdOverlayInfoParcel[i];
    }
}
