/*
 * Binder interface with one method that passes a RemoteService2 request along.
 */
package ads.core;

import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
    void transact(RemoteService2 request);
}
