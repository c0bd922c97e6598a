/*
 * Rebuilds ParcelItem objects from a Parcel and allocates ParcelItem arrays for the Android
 * Parcelable.Creator contract.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

 public final class ItemParcelCreator implements Parcelable.Creator {
     @Override // android.os.Parcelable.Creator
     public final Object createFromParcel(Parcel parcel) {
         return new ParcelItem(parcel);
     }

     @Override // android.os.Parcelable.Creator
     public final Object[] newArray(int i) {
         return new ParcelItem[i];
     }
 }
