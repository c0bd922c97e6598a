/*
 * Parcelable creator that rebuilds StringPairParcel objects from a Parcel and allocates arrays of
 * them, as Android's unmarshalling requires.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignalsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        //反序列化指定的封装对象
        return new StringPairParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        //创建封装对象数组
        return new StringPairParcel[size];
    }
}
