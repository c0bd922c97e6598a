/*
 * Wraps one int for parceling. writeToParcel opens a header, writes a fixed tag word and then the
 * value, and closes the header from the start position that writeHeader returned.
 */
package ads.core;

import app.parcel2.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.AbstractParcelable;

public final class IntParcelable extends AbstractParcelable {
  public static final Parcelable.Creator<IntParcelable> CREATOR = new SingleIntCreator();
  
  public final int value;
  
  public IntParcelable(int paramInt) {
    this.value = paramInt;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    // paramInt is reused to hold the header start position that finishHeader needs.
    paramInt = ParcelWriter.writeHeader(paramParcel, 20293);
    int i = this.value;
    paramParcel.writeInt(262146);
    paramParcel.writeInt(i);
    ParcelWriter.finishHeader(paramParcel, paramInt);
  }
}
