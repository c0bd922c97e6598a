/*
 * Rebuilds an AdRequest from a Parcel by reading tagged fields until the record's end offset, so
 * fields may arrive in any order and unknown ones are stepped over. Each value starts at its Java
 * default and is replaced only when its field appears.
 */
package ads.core;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

import java.util.List;

// Reads an AdRequest written by AdRequest.writeToParcel. The search parameters and ad info (fields 10 and 19)
// come without a creator of their own, so they are skipped.
public final class AdRequestCreator implements Parcelable.Creator<AdRequest> {
    @Override
    public final AdRequest createFromParcel(Parcel parcel) {
        // Reads the record header and returns the parcel position where the record ends, which
        // bounds the loop below.
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0, gender = 0, childDirectedTreatment = 0, underAgeTreatment = 0, httpTimeout = 0;
        long timestamp = 0L;
        boolean isTestDevice = false, manualImpressions = false, designedForFamilies = false;
        Bundle extras = null, networkExtras = null, customTargeting = null;
        List<String> keywords = null, categoryExclusions = null, neighboringUrls = null;
        String publisherProvidedId = null, contentUrl = null, requestAgent = null, requestPackage = null;
        String maxAdContentRating = null, adString = null;
        Location location = null;
        SignalPair adInfo = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits, the field number; for example, header
            // 262150 gives 6.
            switch ((char) header) {
                // A repeated field overwrites the value read earlier, so the last copy wins.
                case 1: version = ParcelReader.readInt(parcel, header); break;
                case 2: timestamp = ParcelReader.readLong(parcel, header); break;
                case 3: extras = ParcelReader.readBundle(parcel, header); break;
                case 4: gender = ParcelReader.readInt(parcel, header); break;
                case 5: keywords = ParcelReader.readStringList(parcel, header); break;
                case 6: isTestDevice = ParcelReader.readBoolean(parcel, header); break;
                case 7: childDirectedTreatment = ParcelReader.readInt(parcel, header); break;
                case 8: manualImpressions = ParcelReader.readBoolean(parcel, header); break;
                case 9: publisherProvidedId = ParcelReader.readString(parcel, header); break;
                // Location is read with the platform's own CREATOR.
                case 11: location = ParcelReader.readParcelable(parcel, header, Location.CREATOR); break;
                case 12: contentUrl = ParcelReader.readString(parcel, header); break;
                case 13: networkExtras = ParcelReader.readBundle(parcel, header); break;
                case 14: customTargeting = ParcelReader.readBundle(parcel, header); break;
                case 15: categoryExclusions = ParcelReader.readStringList(parcel, header); break;
                case 16: requestAgent = ParcelReader.readString(parcel, header); break;
                case 17: requestPackage = ParcelReader.readString(parcel, header); break;
                case 18: designedForFamilies = ParcelReader.readBoolean(parcel, header); break;
                // Field 19 is read as a SignalPair and passed on as adInfo.
                case 19: adInfo = ParcelReader.readParcelable(parcel, header, SignalPair.CREATOR); break;
                case 20: underAgeTreatment = ParcelReader.readInt(parcel, header); break;
                case 21: maxAdContentRating = ParcelReader.readString(parcel, header); break;
                case 22: neighboringUrls = ParcelReader.readStringList(parcel, header); break;
                case 23: httpTimeout = ParcelReader.readInt(parcel, header); break;
                case 24: adString = ParcelReader.readString(parcel, header); break;
                // Anything unmatched, field 10 included, is skipped by its size so that the next
                // header lines up.
                default: ParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Checks that reading stopped exactly at the recorded end.
        ParcelReader.checkEnd(parcel, end);
        // searchParams is always null here because field 10 is never read; absent ints stay 0,
        // booleans false and objects null.
        return new AdRequest(version, timestamp, extras, gender, keywords, isTestDevice, childDirectedTreatment,
                manualImpressions, publisherProvidedId, null, location, contentUrl, networkExtras, customTargeting,
                categoryExclusions, requestAgent, requestPackage, designedForFamilies, adInfo, underAgeTreatment,
                maxAdContentRating, neighboringUrls, httpTimeout, adString);
    }

    @Override
    public final AdRequest[] newArray(int size) {
        // Array factory required by Parcelable.Creator; its slots start null.
        return new AdRequest[size];
    }
}
