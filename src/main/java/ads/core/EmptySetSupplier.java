/*
 * Returns an empty immutable Set from each get call after first passing it to a helper; the
 * constructor argument is discarded.
 */
package ads.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements TypedCallback
{
    public EmptySetSupplier(final OptionSource optionSource) {
    }

    @Override
    public final Object get() {
        final Set emptySet = Collections.emptySet();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(emptySet);
        return emptySet;
    }
}
