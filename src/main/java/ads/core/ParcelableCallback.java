/*
 * Parcelable callback that receives a single result object through handleResult.
 */
package ads.core;

import android.os.Parcelable;

public interface ParcelableCallback extends Parcelable {

    void handleResult(com.google.android.gms.internal.ads.Ou3007_2 callback);

}
