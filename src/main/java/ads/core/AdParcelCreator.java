/*
 * Rebuilds objects of one internal ads class by passing the Parcel to its constructor, and
 * allocates arrays of that class for Parcelable unmarshalling.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new com.google.android.gms.internal.ads.Ou300780Oo0O_2(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new com.google.android.gms.internal.ads.Ou300780Oo0O_2[size];
   }
}
