package ads.core;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {




}
