/*
 * Declares an interface that adds nothing to IInterface.
 */
package ads.core;

import android.os.IInterface;

public interface RemoteService2 extends IInterface {
}
