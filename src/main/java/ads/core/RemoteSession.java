/*
 * Extends IInterface so implementations can cross a binder. Two calls take a string, a
 * CallbackBinder and seven more strings and return a CallbackBinder. Other calls take one or two
 * binders to unregister, swap, close, check or transfer, and getSessionId returns a string.
 */
package ads.core;

import android.os.IInterface;

import ads.core.CallbackBinder;

public interface RemoteSession extends IInterface {
    void unregisterListener(CallbackBinder binder);

    void swapListener(CallbackBinder binder, CallbackBinder otherBinder);

    CallbackBinder openSession(String str, CallbackBinder binder, String str2,
            String str3, String str4, String str5, String str6, String str7, String str8);

    CallbackBinder resumeSession(String str, CallbackBinder binder, String str2,
            String str3, String str4, String str5, String str6, String str7, String str8);

    void closeSession(CallbackBinder binder);

    boolean isSessionActive(CallbackBinder binder);

    String getSessionId();

    void transferSession(CallbackBinder binder, CallbackBinder otherBinder);
}
