/*
 * Binder interface that delivers a status string to a callback.
 */
package ads.core;

import android.os.IInterface;

public interface IStatusCallback extends IInterface {

    void onStatus(String status);

}
