package ads.core;

import android.os.IInterface;

/** The binder interface of the SDK's content cache service, once a client is connected to it. */
public interface ConnectedService extends IInterface {
}
