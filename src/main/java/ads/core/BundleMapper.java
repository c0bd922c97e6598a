/*
 * A shared stateless instance that maps each Bundle input to a new BundleAction created with the
 * constant 5.
 */
package ads.core;

import android.os.Bundle;

public final class BundleMapper implements Transformer {
    public static final BundleMapper INSTANCE = new BundleMapper();

    @Override
    public final Object apply(Object obj) {
        return new BundleAction((Bundle) obj, 5);
    }
}
