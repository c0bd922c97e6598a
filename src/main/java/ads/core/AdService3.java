/*
 * Declares the calls a Binder-backed ad service offers: reading status and info, toggling it on,
 * passing options, a session callback and registering a listener. Only the last two declare
 * RemoteException.
 */
package ads.core;

import android.os.IInterface;

public interface AdService3 extends IInterface {
    RemoteService getStatus();

    ExceptionInfo getInfo();

    void setEnabled(boolean z);

    void setOptions(AdEventListener serviceOptions);

    void setSession(AdResponseCallback adResponseCallback) throws android.os.RemoteException;

    void registerListener(CallbackBinder callbackBinder, ServiceCallback serviceCallback) throws android.os.RemoteException;
}
