/*
 * Receives, across a binder, one of three outcomes of the opt-in flow.
 */
package ads.core;

import android.content.Intent;
import android.os.IInterface;

/** The binder interface of the offline opt-in flow: an intent to handle, a response to show, or a cancel. */
public interface AdServiceCallback extends IInterface {
    void onIntent(Intent data);

    /**
     * Delivers the encoded ad and its display URN together with a callback binder.
     */
    void onResponse(CallbackBinder callback, String encodedAd, String displayUrn);

    void onCancelled();
}
