/*
 * Binder interface with six callbacks. They deliver raw bytes, an int code, an int array, a
 * status, completion, and a request carrying a callback binder and two strings.
 */
package ads.core;

import android.os.IInterface;

public interface CallbackInterface3 extends IInterface {
    void onBytes(byte[] bArr);

    void onCode(int i);

    void onDone();

    void onIds(int[] iArr);

    /**
     * Only this callback declares RemoteException.
     */
    void onRequest(CallbackBinder callbackBinder, String str, String str2) throws android.os.RemoteException;

    void onStatus(int i);
}
