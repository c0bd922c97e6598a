/*
 * Rebuilds a ParcelableOptions from a parcel by reading tagged fields up to the object's end, then
 * passes all eight values to its constructor.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class SettingsParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p) {
    int len = ParcelReader.readObjectHeader(p);
    int fieldA = 0;
    boolean flag1 = false;
    int fieldB = 0;
    boolean flag2 = false;
    int fieldC = 0;
    boolean flag3 = false;
    int fieldD = 0;
    // Stays null when field 6 is absent, just as the other fields keep 0 or false.
    ParcelableFlags nested = null;
    while (p.dataPosition() < len) {
      int header = p.readInt();
      // Field ids 1 to 8 follow the constructor's argument order. Ids 1, 3, 5 and 8 are ints, 2, 4
      // and 7 are booleans, and 6 is a nested ParcelableFlags. Unknown ids are skipped.
      switch ((char) (65535 & header)) {
        case 1: fieldA = ParcelReader.readInt(p, header); break;
        case 2: flag1 = ParcelReader.readBoolean(p, header); break;
        case 3: fieldB = ParcelReader.readInt(p, header); break;
        case 4: flag2 = ParcelReader.readBoolean(p, header); break;
        case 5: fieldC = ParcelReader.readInt(p, header); break;
        // The nested flags are built through ParcelableFlags.CREATOR.
        case 6: nested = ParcelReader.readParcelable(p, header, ParcelableFlags.CREATOR); break;
        case 7: flag3 = ParcelReader.readBoolean(p, header); break;
        case 8: fieldD = ParcelReader.readInt(p, header); break;
        default: ParcelReader.skipUnknownField(p, header); break;
      }
    }
    ParcelReader.checkEnd(p, len);
    return new ParcelableOptions(fieldA, flag1, fieldB, flag2, fieldC, nested, flag3, fieldD);
  }
  @Override
  public final Object[] newArray(int size) { return new ParcelableOptions[size]; }
}
