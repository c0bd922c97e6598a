/*
 * Carries an ad request across processes as a Parcelable: immutable fields for targeting, extras
 * and settings, written by writeToParcel as a tagged record that AdRequestCreator (the CREATOR)
 * reads back. Each field is preceded by an int header whose low 16 bits are the field number.
 * Fixed-size fields write that header directly, with the byte size in the high 16 bits, and the
 * others go through ParcelWriter helpers that take their field number. The field numbers must stay
 * in step with the creator's switch.
 */
package ads.core;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;

import java.util.List;

// An ad request as it crosses the binder: the publisher's targeting, extras and request settings.
// AdRequestCreator reads it back.
public final class AdRequest implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AdRequest> CREATOR = new AdRequestCreator();

    public final int version;
    public final long timestamp;
    public final Bundle extras;
    public final int gender;
    public final List<String> keywords;
    public final boolean isTestDevice;
    public final int childDirectedTreatment;
    public final boolean manualImpressions;
    public final String publisherProvidedId;
    public final Parcelable searchParams;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean designedForFamilies;
    public final Parcelable adInfo;
    public final int underAgeTreatment;
    public final String maxAdContentRating;
    public final List<String> neighboringUrls;
    public final int httpTimeout;
    public final String adString;

    public AdRequest(int version, long timestamp, Bundle extras, int gender, List<String> keywords, boolean isTestDevice,
            int childDirectedTreatment, boolean manualImpressions, String publisherProvidedId, Parcelable searchParams,
            Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting,
            List<String> categoryExclusions, String requestAgent, String requestPackage, boolean designedForFamilies,
            Parcelable adInfo, int underAgeTreatment, String maxAdContentRating, List<String> neighboringUrls,
            int httpTimeout, String adString) {
        this.version = version;
        this.timestamp = timestamp;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.childDirectedTreatment = childDirectedTreatment;
        this.manualImpressions = manualImpressions;
        this.publisherProvidedId = publisherProvidedId;
        this.searchParams = searchParams;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.designedForFamilies = designedForFamilies;
        this.adInfo = adInfo;
        this.underAgeTreatment = underAgeTreatment;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringUrls = neighboringUrls;
        this.httpTimeout = httpTimeout;
        this.adString = adString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Begins the enclosing record; pos goes to finishHeader at the end, so every field must be
        // written between the two calls.
        int pos = ParcelWriter.writeHeader(out, 20293);
        // 262145 is 4 << 16 | 1: size 4 in the high half and field 1 in the low half.
        out.writeInt(262145); // field 1, 4 bytes
        out.writeInt(version);
        // 524290 is 8 << 16 | 2, because a long takes 8 bytes.
        out.writeInt(524290); // field 2, 8 bytes
        out.writeLong(timestamp);
        ParcelWriter.writeBundle(out, 3, extras, false);
        // 262148 is 4 << 16 | 4, the header of field 4.
        out.writeInt(262148);
        out.writeInt(gender);
        ParcelWriter.writeStringList(out, 5, keywords, false);
        // Booleans go out as 4-byte ints, 1 or 0, under header 4 << 16 | 6.
        out.writeInt(262150);
        out.writeInt(isTestDevice ? 1 : 0);
        out.writeInt(262151);
        out.writeInt(childDirectedTreatment);
        out.writeInt(262152);
        out.writeInt(manualImpressions ? 1 : 0);
        ParcelWriter.writeString(out, 9, publisherProvidedId, false);
        // Field 10 is written, but the creator has no case for it, so on read it is skipped and
        // comes back null.
        ParcelWriter.writeParcelable(out, 10, searchParams, flags, false);
        ParcelWriter.writeParcelable(out, 11, location, flags, false);
        ParcelWriter.writeString(out, 12, contentUrl, false);
        ParcelWriter.writeBundle(out, 13, networkExtras, false);
        ParcelWriter.writeBundle(out, 14, customTargeting, false);
        ParcelWriter.writeStringList(out, 15, categoryExclusions, false);
        ParcelWriter.writeString(out, 16, requestAgent, false);
        ParcelWriter.writeString(out, 17, requestPackage, false);
        // 262162 is 4 << 16 | 18.
        out.writeInt(262162);
        out.writeInt(designedForFamilies ? 1 : 0);
        ParcelWriter.writeParcelable(out, 19, adInfo, flags, false);
        out.writeInt(262164);
        out.writeInt(underAgeTreatment);
        ParcelWriter.writeString(out, 21, maxAdContentRating, false);
        ParcelWriter.writeStringList(out, 22, neighboringUrls, false);
        // 262167 is 4 << 16 | 23; field 24 after it is the last one.
        out.writeInt(262167);
        out.writeInt(httpTimeout);
        ParcelWriter.writeString(out, 24, adString, false);
        ParcelWriter.finishHeader(out, pos);
    }
}
