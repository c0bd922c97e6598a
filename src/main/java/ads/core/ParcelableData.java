/*
 * Parcelable holder for an AdRequest and a name. writeToParcel opens a header with 20293 and
 * writes the request as field 2 and the name as field 3. finishHeader then closes the header from
 * its saved start, so every field must be written between the two calls.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class ParcelableData extends AbstractParcelable {
  public final AdRequest config;
  public final String name;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int headerPosition = ParcelWriter.writeHeader(out, 20293);
    ParcelWriter.writeParcelable(out, 2, this.config, flags, false);
    ParcelWriter.writeString(out, 3, this.name, false);
    ParcelWriter.finishHeader(out, headerPosition);
  }

  public static final Parcelable.Creator<ParcelableData> CREATOR = new DataParcelCreator();

  public ParcelableData(AdRequest config, String name) {
    this.config = config;
    this.name = name;
  }
}
