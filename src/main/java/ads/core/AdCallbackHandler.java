/*
 * Each method carries one outcome to the listener: an AdService3 on failure, a progress number, or
 * a ParcelableInfo result.
 */
package ads.core;

import android.os.IInterface;

/** The binder interface told when an app-open ad service has loaded, how far it got, or why it failed. */
public interface AdCallbackHandler extends IInterface {
    void onFailure(AdService3 result);

    void onProgress(int progress);

    void onResult(ParcelableInfo params);
}
