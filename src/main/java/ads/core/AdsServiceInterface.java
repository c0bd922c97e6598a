/*
 * Marker interface that adds nothing to IInterface and declares no methods of its own.
 */
package ads.core;

import android.os.IInterface;

public interface AdsServiceInterface extends IInterface {

}
