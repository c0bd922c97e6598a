/*
 * Holds one adapter entry in final fields. The Bundle is kept as given, so later changes to it
 * show through.
 */
package ads.core;

import android.os.Bundle;

/** One adapter entry of the app settings: its name, its two switches and its extra values. */
public final class FlagInfo {
    public final String name;
    public final boolean secondOption;
    public final boolean firstOption;
    public final Bundle extras;

    /**
     * The second switch comes before the first in the argument list, so callers must pass them in
     * that order.
     */
    public FlagInfo(String name, boolean secondOption, boolean firstOption, Bundle extras) {
        this.name = name;
        this.secondOption = secondOption;
        this.firstOption = firstOption;
        this.extras = extras;
    }
}
