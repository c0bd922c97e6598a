/*
 * Binder interface whose single call yields the loaded ad's result.
 */
package ads.core;

import android.os.IInterface;

/** An ad manager handed back through the client API; its result is the loaded ad. */
public interface AdResponse extends IInterface {
    AdResult getResult();
}
