/*
 * Binder-style callback interface that reports a start, integer state changes and a final
 * ParcelableInfo result.
 */
package ads.core;

import android.os.IInterface;

public interface RemoteCallback extends IInterface{
    void onStart();

    void onStateChanged(int i);

    void onResult(ParcelableInfo error);
}
