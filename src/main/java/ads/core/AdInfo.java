/*
 * Two read-only queries, a name and a count, each answered across the binder.
 */
package ads.core;

import android.os.IInterface;

/** A binder interface for information about a loaded ad, handed between the ad service and its client. */
public interface AdInfo extends IInterface {
    String getName();

    int getCount();
}
