/*
 * Declares a Binder interface with one callback, notifyFinished().
 */
package ads.core;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {

    void notifyFinished();

}
