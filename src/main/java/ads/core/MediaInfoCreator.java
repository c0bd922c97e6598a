/*
 * Rebuilds an AdRequest from a parcel laid out as one object header followed by tagged fields. The
 * header gives the offset where the object ends. The loop reads one int field header at a time,
 * picks a case from the field id in its low 16 bits, and lets the matching ParcelReader call read
 * that field's payload. Ids 1 through 24 fill local variables that go to the AdRequest constructor
 * once the end offset is reached, and any other id is skipped. newArray supplies typed arrays for
 * the same class.
 */
package ads.core;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel3.ParcelReader;

public final class MediaInfoCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
            // The returned value is used as the absolute parcel position where this object's data
            // stops, not as a length, because it is compared directly with dataPosition().
            int rootEnd = ParcelReader.readObjectHeader(parcel);

            // Each field starts at its default, so a parcel that lacks an id still yields a
            // request: no id 11 leaves location null, no id 6 leaves testDevice false, and no id 2
            // leaves timestamp 0.
            long timestamp = 0;
            Bundle extras = null;
            int type = 0;
            ArrayList<String> keywords = null;
            boolean testDevice = false;
            String contentUrl = null;
            int screenWidth = 0;
            int screenHeight = 0;
            boolean childRestriction = false;
            TokenParcelable traceInfo = null;
            Location location = null;
            String householdAge = null;
            Bundle networkExtras = null;
            Bundle cookieParams = null;
            ArrayList<String> contentInfo = null;
            String androidId = null;
            String userAgent = null;
            boolean truncateEncryption = false;
            ParcelableStringPair adRequestBugInfo = null;
            int adCounter = 0;
            String versionString = null;
            ArrayList<String> adUnitIds = null;
            int displayAnchor = 0;
            String releaseCommitHash = null;

            while (true) {
                  // The loop ends on reaching or passing rootEnd. Until then fields are read in
                  // whatever order they appear, and a repeated id overwrites the earlier value.
                  if (parcel.dataPosition() >= rootEnd) {
                        // checkEnd is given the parcel and rootEnd before anything is constructed.
                        ParcelReader.checkEnd(parcel, rootEnd);
                        // Arguments follow field id order, 1 through 24, which is also the order
                        // of the cases below. A new id has to be placed to match the AdRequest
                        // constructor's parameter list.
                        return new AdRequest(
                                      type,
                                      timestamp,
                                      extras,
                                      screenWidth,
                                      keywords,
                                      testDevice,
                                      screenHeight,
                                      childRestriction,
                                      contentUrl,
                                      traceInfo,
                                      location,
                                      householdAge,
                                      networkExtras,
                                      cookieParams,
                                      contentInfo,
                                      androidId,
                                      userAgent,
                                      truncateEncryption,
                                      adRequestBugInfo,
                                      adCounter,
                                      versionString,
                                      adUnitIds,
                                      displayAnchor,
                                      releaseCommitHash
                                      );
                  }

                  // Each reader call receives the whole header int, while the switch looks only at
                  // its low 16 bits; for example, a header of 0x00040005 selects case 5, keywords.
                  int fieldHeader = parcel.readInt();

                  switch ((char) fieldHeader) {
                        case 1:
                              type = ParcelReader.readInt(parcel, fieldHeader);
                              break;
                        case 2:
                              timestamp = ParcelReader.readLong(parcel, fieldHeader);
                              break;
                        case 3:
                              extras = ParcelReader.readBundle(parcel, fieldHeader);
                              break;
                        case 4:
                              screenWidth = ParcelReader.readInt(parcel, fieldHeader);
                              break;
                        case 5:
                              // Ids 5, 15 and 22 are read as string lists into ArrayList
                              // variables.
                              keywords = ParcelReader.readStringList(parcel, fieldHeader);
                              break;
                        case 6:
                              testDevice = ParcelReader.readBoolean(parcel, fieldHeader);
                              break;
                        case 7:
                              screenHeight = ParcelReader.readInt(parcel, fieldHeader);
                              break;
                        case 8:
                              childRestriction = ParcelReader.readBoolean(parcel, fieldHeader);
                              break;
                        case 9:
                              contentUrl = ParcelReader.readString(parcel, fieldHeader);
                              break;
                        case 10:
                              // Nested objects are rebuilt through their own class's CREATOR:
                              // TokenParcelable here, and ParcelableStringPair for id 19.
                              traceInfo = ParcelReader.readParcelable(
                                      parcel, fieldHeader, TokenParcelable.CREATOR);
                              break;
                        case 11:
                              // Location uses the platform's Location.CREATOR, so its layout is
                              // whatever the framework writes.
                              location = ParcelReader.readParcelable(
                                      parcel, fieldHeader, Location.CREATOR);
                              break;
                        case 12:
                              householdAge = ParcelReader.readString(parcel, fieldHeader);
                              break;
                        case 13:
                              networkExtras = ParcelReader.readBundle(parcel, fieldHeader);
                              break;
                        case 14:
                              cookieParams = ParcelReader.readBundle(parcel, fieldHeader);
                              break;
                        case 15:
                              contentInfo = ParcelReader.readStringList(parcel, fieldHeader);
                              break;
                        case 16:
                              androidId = ParcelReader.readString(parcel, fieldHeader);
                              break;
                        case 17:
                              userAgent = ParcelReader.readString(parcel, fieldHeader);
                              break;
                        case 18:
                              truncateEncryption = ParcelReader.readBoolean(parcel, fieldHeader);
                              break;
                        case 19:
                              adRequestBugInfo = ParcelReader.readParcelable(
                                      parcel, fieldHeader, ParcelableStringPair.CREATOR);
                              break;
                        case 20:
                              adCounter = ParcelReader.readInt(parcel, fieldHeader);
                              break;
                        case 21:
                              versionString = ParcelReader.readString(parcel, fieldHeader);
                              break;
                        case 22:
                              adUnitIds = ParcelReader.readStringList(parcel, fieldHeader);
                              break;
                        case 23:
                              displayAnchor = ParcelReader.readInt(parcel, fieldHeader);
                              break;
                        case 24:
                              releaseCommitHash = ParcelReader.readString(parcel, fieldHeader);
                              break;
                        default:
                              // Any id outside 1 to 24 goes to skipUnknownField with its header
                              // instead of stopping the parse. Its data is dropped and reading
                              // continues with the next header.
                              ParcelReader.skipUnknownField(parcel, fieldHeader);
                              break;
                  }
            }
      }

      @Override
      public final Object[] newArray(int size) {
            // Returns an AdRequest array of the requested length with every slot null; size 0
            // gives an empty array.
            return new AdRequest[size];
      }
}
