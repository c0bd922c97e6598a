/*
 * Only fixes the base class's listener type to OptionKey and passes the given set on unchanged.
 */
package ads.core;

import java.util.Set;

// The option listeners of an ad view, each called on its executor.
public final class OptionSet extends com.google.android.gms.internal.ads.OO0OoO08O_2<OptionKey> {
    public OptionSet(Set<?> listeners) {
        super(listeners);
    }
}
