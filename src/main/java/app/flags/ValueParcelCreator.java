/*
 * Rebuilds a SessionParcel from a parcel by reading tagged fields up to the end position given by
 * the object header. Fields may arrive in any order or be absent; absent ones keep 0, false or
 * null, and a repeated tag overwrites the earlier value.
 */
package app.flags;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

/** Creates {@link ParcelableValue} instances from parcels. */
public final class ValueParcelCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    long firstLong = 0;
    long secondLong = 0;
    boolean flag = false;
    String firstString = null;
    String secondString = null;
    String thirdString = null;
    Bundle bundle = null;
    String fourthString = null;
    
    int end = ParcelReader.readObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int elem = parcel.readInt();
      // The char cast keeps only the low 16 bits of the header as the field id; for example, a
      // header of 0x00100004 selects case 4.
      switch ((char) elem) {
        case 1:
          firstLong = ParcelReader.readLong(parcel, elem);
          break;
        case 2:
          secondLong = ParcelReader.readLong(parcel, elem);
          break;
        case 3:
          flag = ParcelReader.readBoolean(parcel, elem);
          break;
        case 4:
          firstString = ParcelReader.readString(parcel, elem);
          break;
        case 5:
          secondString = ParcelReader.readString(parcel, elem);
          break;
        case 6:
          thirdString = ParcelReader.readString(parcel, elem);
          break;
        case 7:
          bundle = ParcelReader.readBundle(parcel, elem);
          break;
        // '\b' is char 8, the eighth field.
        case '\b':
          fourthString =
              ParcelReader.readString(parcel, elem);
          break;
        default:
          // Unknown ids are skipped rather than rejected, so the loop moves past them to the next
          // header.
          ParcelReader.skipUnknownField(parcel, elem);
          break;
      }
    }
    // Runs after the loop, once the read position has reached or passed end.
    ParcelReader.checkEnd(parcel, end);
    return new SessionParcel(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
  }

  @Override
  public Object[] newArray(int size) {
    return new SessionParcel[size];
  }
}
