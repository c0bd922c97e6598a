/*
 * Binder interface with a single call that sends a Bundle and returns a Bundle reply.
 */
package app.flags;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleService extends IInterface {
    Bundle sendBundle(Bundle params);
}
