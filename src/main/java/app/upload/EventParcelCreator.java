package app.upload;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.ParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {
   public static void write(ValueParcel record, Parcel parcel, int flags) {
      int header = ParcelWriter.writeHeader(parcel, 20293);
      parcel.writeInt(262145);
      parcel.writeInt(record.type);
      ParcelWriter.writeString(parcel, 2, record.name, false);
      long timestamp = record.timestamp;
      parcel.writeInt(524291);
      parcel.writeLong(timestamp);
      Long longValue = record.longValue;
      if (longValue != null) {
         parcel.writeInt(524292);
         parcel.writeLong(longValue);
      }
      ParcelWriter.writeString(parcel, 6, record.stringValue, false);
      ParcelWriter.writeString(parcel, 7, record.origin, false);
      Double doubleValue = record.doubleValue;
      if (doubleValue != null) {
         parcel.writeInt(524296);
         parcel.writeDouble(doubleValue);
      }
      ParcelWriter.finishHeader(parcel, header);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      long timestamp = 0;
      int type = 0;
      String name = null;
      Long longValue = null;
      Float floatValue = null;
      String stringValue = null;
      String origin = null;
      Double doubleValue = null;
      int fieldHeader, size;
      while (parcel.dataPosition() < end) {
         fieldHeader = parcel.readInt();
         switch ((char)fieldHeader) {
            case '\u0001':
               type = ParcelReader.readInt(parcel, fieldHeader);
               break;
            case '\u0002':
               name = ParcelReader.readString(parcel, fieldHeader);
               break;
            case '\u0003':
               timestamp = ParcelReader.readLong(parcel, fieldHeader);
               break;
            case '\u0004':
               size = ParcelReader.readSize(parcel, fieldHeader);
               if (size == 0) {
                  longValue = null;
                  break;
               }
               ParcelReader.validateSize(parcel, fieldHeader, size, 8);
               longValue = parcel.readLong();
               break;
            case '\u0005':
               size = ParcelReader.readSize(parcel, fieldHeader);
               if (size == 0) {
                  floatValue = null;
                  break;
               }
               ParcelReader.validateSize(parcel, fieldHeader, size, 4);
               floatValue = parcel.readFloat();
               break;
            case '\u0006':
               stringValue = ParcelReader.readString(parcel, fieldHeader);
               break;
            case '\u0007':
               origin = ParcelReader.readString(parcel, fieldHeader);
               break;
            case '\b':
               size = ParcelReader.readSize(parcel, fieldHeader);
               if (size == 0) {
                  doubleValue = null;
                  break;
               }
               ParcelReader.validateSize(parcel, fieldHeader, size, 8);
               doubleValue = parcel.readDouble();
               break;
            default:
               ParcelReader.skipUnknownField(parcel, fieldHeader);
               break;
         }
      }
      ParcelReader.checkEnd(parcel, end);
      return new ValueParcel(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
   }

   @Override
   public final Object[] newArray(int i) {
      return new ValueParcel[i];
   }
}
