/*
 * Binder interface with one callback that delivers a callback binder, a signalClient object and a
 * message callback together.
 */
package ads.core;

import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
    void onResult(CallbackBinder binder, com.google.android.gms.internal.ads.u30070o_2 signalClient, MessageCallback callback);
}
