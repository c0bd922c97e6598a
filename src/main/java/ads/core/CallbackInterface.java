/*
 * Callback type that declares nothing beyond IInterface.
 */
package ads.core;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
}
