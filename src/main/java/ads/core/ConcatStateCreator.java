/*
 * Rebuilds a MessageParcel from a tagged parcel. The header gives the end position, and fields are
 * read until that end is reached. Tags 1 to 4 fill the string, the long, the nested ParcelableInfo
 * and the Bundle, and any other tag is skipped. A field that never appears keeps its default of
 * null or 0.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.ParcelReader;

public final class ConcatStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectHeader(parcel);
    String str = null;
    long longValue = 0;
    ParcelableInfo incomingBooleanStates = null;
    Bundle bundle = null;
    // The loop is bounded by the header's end offset, so trailing data after this object is not
    // consumed here.
    while (parcel.dataPosition() < end) {
      int field = parcel.readInt();
      switch ((char) field) {
        case '\1':
          str = ParcelReader.readString(parcel, field);
          break;
        case '\2':
          longValue = ParcelReader.readLong(parcel, field);
          break;
        case '\3':
          incomingBooleanStates = ParcelReader.readParcelable(parcel, field, ParcelableInfo.CREATOR);
          break;
        case '\4':
          bundle = ParcelReader.readBundle(parcel, field);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, field);
      }
    }
    ParcelReader.checkEnd(parcel, end);
    MessageParcel message = new MessageParcel(str, longValue, incomingBooleanStates, bundle);
    return message;
  }

  @Override
  public final Object[] newArray(int i) {
    return new MessageParcel[i];
  }
}
