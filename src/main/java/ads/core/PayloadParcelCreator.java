/*
 * Rebuilds a ParcelableBytes from a parcel of tagged fields: field 1 is an int version and field 2
 * a byte array, and any other field is skipped.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelCreator implements Parcelable.Creator {
   @Override
   public final ParcelableBytes createFromParcel(Parcel parcel) {
      // Returns the end position of the object; the loop stops there and checkEnd checks it.
      int header = app.parcel3.ParcelReader.readObjectHeader(parcel);
      int version = 0;
      byte[] payload = null;

      while(parcel.dataPosition() < header) {
         int field = parcel.readInt();
         // The char cast keeps the low 16 bits of the tag, which hold the field id.
         switch((char)field) {
         case 1:
            version = app.parcel3.ParcelReader.readInt(parcel, field);
            break;
         case 2:
            payload = app.parcel3.ParcelReader.readByteArray(parcel, field);
            break;
         default:
            app.parcel3.ParcelReader.skipUnknownField(parcel, field);
         }
      }

      app.parcel3.ParcelReader.checkEnd(parcel, header);
      // A missing field leaves version at 0 or payload as null.
      return new ParcelableBytes(version, payload);
   }

   @Override
   public final ParcelableBytes[] newArray(int size) {
      return new ParcelableBytes[size];
   }

}
