package ads.core;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import ads.core.CallbackBinder;

public interface RemoteAdService extends IInterface {
    void onEvent(CallbackBinder wrappedObject, String first, String second);

    void reset();

    void handleIntent(Intent intent);

    /** The wrapped context the service runs in. */
    CallbackBinder getPayloadInfo() throws RemoteException;

    /** Hands the service a wrapped view built in its context. */
    void handleCallback(CallbackBinder wrapper) throws RemoteException;
}
