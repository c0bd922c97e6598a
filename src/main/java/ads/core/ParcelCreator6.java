/*
 * Parcel creator that builds a ParcelSnapshot from a parcel and allocates ParcelSnapshot arrays of
 * the requested size.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator6 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel value) {
    return new ParcelSnapshot(value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelSnapshot[size];
  }
}
