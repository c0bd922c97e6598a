package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class DataParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      AdRequest adRequest = null;
      String name = null;

      while(parcel.dataPosition() < end) {
         int tag = parcel.readInt();
         char fieldId = (char)tag;
         if (fieldId != '\u0002') {
            if (fieldId != '\u0003') {
               ParcelReader.skipUnknownField(parcel, tag);
            } else {
               name = ParcelReader.readString(parcel, tag);
            }
         } else {
            adRequest = ParcelReader.readParcelable(parcel, tag, AdRequest.CREATOR);
         }
      }

      ParcelReader.checkEnd(parcel, end);
      return new ParcelableData(adRequest, name);
   }

   @Override
   public final Object[] newArray(int i) {
      return new ParcelableData[i];
   }
}
