/*
 * Binder interface whose single callback delivers a RemoteServiceInterface result.
 */
package ads.core;

import android.os.IInterface;

public interface IRemoteCallback extends IInterface {
    void notifyResult (RemoteServiceInterface result);
}
