/*
 * Binder interface that exposes two string values, a tag and a key.
 */
package ads.core;

import android.os.IInterface;

public interface TrackInfoInterface extends IInterface {

    String getTag();

    String getKey();
}
