package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates a {@link Owner} from a {@link Parcel}. */
public final class ParcelCreator8 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    return new Owner(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Owner[size];
  }
}
