/*
 * Parcelable creator that rebuilds a three-int object from a parcel made of tagged fields inside a
 * bounded object, skipping the fields it does not know.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class ParcelableTripleCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned end position bounds the loop, and checkEnd checks the parcel position against
      // it afterwards.
      int end = ParcelReader.readObjectHeader(parcel);
      // Fields missing from the parcel stay 0, and an id that appears twice keeps its last value.
      int first = 0;
      int second = 0;
      int third = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Ids other than 1, 2 and 3 are skipped, so a header with id 4 moves past its
                  // data and leaves the three values unchanged.
                  ParcelReader.skipUnknownField(parcel, header);
                  continue;
               }
               third = ParcelReader.readInt(parcel, header);
               continue;
            }
            second = ParcelReader.readInt(parcel, header);
            continue;
         }
         first = ParcelReader.readInt(parcel, header);
      }

      ParcelReader.checkEnd(parcel, end);
      return new com.google.android.gms.internal.ads.Ooo_2(first, second, third);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.internal.ads.Ooo_2[size];
   }
}
