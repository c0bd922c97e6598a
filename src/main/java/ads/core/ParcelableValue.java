package ads.core;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
    /** Hands the entry data to the target of the media metadata; entries without such data give nothing. */
    default void applyTo(com.google.android.gms.internal.ads.Ou3007_2 target) {
    }




}
