/*
 * Rebuilds a ParcelableFlags from a parcel by reading tagged fields until the object's end
 * position.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelReader;

public final class FlagsParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p) {
    // len is used as the absolute end position that the loop compares with dataPosition.
    int len = ParcelReader.readObjectHeader(p);
    boolean enabledFlag = false;
    boolean analyticsEnabled = false;
    boolean debugMode = false;
    while (p.dataPosition() < len) {
      int header = p.readInt();
      // The low 16 bits of each header give the field id. Ids 2, 3 and 4 fill the three booleans,
      // other ids are skipped, and absent fields stay false.
      switch ((char) (65535 & header)) {
        case 2: enabledFlag = ParcelReader.readBoolean(p, header); break;
        case 3: analyticsEnabled = ParcelReader.readBoolean(p, header); break;
        case 4: debugMode = ParcelReader.readBoolean(p, header); break;
        default: ParcelReader.skipUnknownField(p, header); break;
      }
    }
    ParcelReader.checkEnd(p, len);
    return new ParcelableFlags(enabledFlag, analyticsEnabled, debugMode);
  }
  @Override
  public final Object[] newArray(int size) { return new ParcelableFlags[size]; }
}
