/*
 * Binder interface type that adds no methods beyond IInterface.
 */
package ads.core;

import android.os.IInterface;

public interface PlayerRemote extends IInterface {
}
