/*
 * Pair of strings written to a Parcel as fields 1 and 2 between a header and its finishing call,
 * with CREATOR supplying the reading side.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

public final class ParcelableStringPair extends AbstractParcelable {

  public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();

  public final String first;
  public final String second;

  public ParcelableStringPair(String str1, String str2) {
    this.first = str1;
    this.second = str2;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {

    // The returned position has to be passed to finishHeader after all fields are written.
    int dataPosition = ParcelWriter.writeHeader(dest, 20293);

    ParcelWriter.writeString(dest, 1, this.first, false);

    ParcelWriter.writeString(dest, 2, this.second, false);

    ParcelWriter.finishHeader(dest, dataPosition);
  }
}
