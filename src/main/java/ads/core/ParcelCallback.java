/*
 * Binder interface that adds no methods to IInterface.
 */
package ads.core;

import android.os.IInterface;

public interface ParcelCallback extends IInterface {
}
