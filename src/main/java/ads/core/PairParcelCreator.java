/*
 * Rebuilds an IntPair from a parcel of id-tagged fields. Fields 1 and 2 fill the first and second
 * ints, other ids are skipped, and a missing field stays 0.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class PairParcelCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      int first = 0;
      int second = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of the header, but the read and skip helpers are given
         // the whole header.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               ParcelReader.skipUnknownField(parcel, header);
            } else {
               second = ParcelReader.readInt(parcel, header);
            }
         } else {
            first = ParcelReader.readInt(parcel, header);
         }
      }

      // The loop stops at the end offset taken from the object header, and checkEnd then compares
      // the parcel position with it.
      ParcelReader.checkEnd(parcel, end);
      return new IntPair(first, second);
   }

   @Override
   public Object[] newArray(int size) {
      return new IntPair[size];
   }
}
