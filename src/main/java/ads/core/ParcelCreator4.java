/*
 * Recreates u3007O00_2 objects from a Parcel and allocates typed arrays of them, as Android's
 * Parcelable unmarshalling requires.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    return new com.google.android.gms.internal.ads.u3007O00_2(parcel);
  }

  @Override
  public final Object[] newArray(final int size) {
    // Returns an array of nulls of the given size, which the caller fills.
    return new com.google.android.gms.internal.ads.u3007O00_2[size];
  }

}
