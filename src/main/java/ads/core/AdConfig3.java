/*
 * Groups a Context, an extras Bundle and two AdResponseParams; the copy constructor copies the
 * four references, so both objects share them.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;

public final class AdConfig3 {
    public Bundle extras;
    public AdResponseParams options;
    public Context context;
    public AdResponseParams config;

    public AdConfig3() {}

    public AdConfig3(final AdConfig3 other) {
        this.context = other.context;
        this.config  = other.config;
        this.extras  = other.extras;
        this.options = other.options;
    }
}
