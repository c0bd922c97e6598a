/*
 * Binder interface with a single call that hands over an AdsServiceInterface.
 */
package ads.core;

import android.os.IInterface;

public interface CallbackRegistrar extends IInterface {
    void setCallback(AdsServiceInterface adsServiceInterface);
}
