/*
 * Binder interface with one callback signalling that an operation has completed.
 */
package ads.core;

import android.os.IInterface;

public interface AdCallback extends IInterface {
    void onComplete();
}
