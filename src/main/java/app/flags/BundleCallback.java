/*
 * Binder-style callback interface through which a single Bundle is delivered to onBundle.
 */
package app.flags;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onBundle(Bundle bundle);
}
