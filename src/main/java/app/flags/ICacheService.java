/*
 * Binder interface with one call that returns an instance id string.
 */
package app.flags;

import android.os.IInterface;

/** A binder that hands the app instance id to the measurement service. */
public interface ICacheService extends IInterface {
    String getInstanceId();
}
