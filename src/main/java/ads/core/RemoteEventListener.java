/*
 * Binder interface with one notification method that takes no arguments.
 */
package ads.core;

import android.os.IInterface;

/** The binder interface told of a remote event (transaction 1). */
public interface RemoteEventListener extends IInterface {
    void onRemoteEvent();
}
