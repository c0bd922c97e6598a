/*
 * Immutable pair of a Context and an ad unit id string, both kept exactly as passed to the
 * constructor.
 */
package ads.core;

import android.content.Context;

// The context an ad is built in together with the ad unit it was requested for.
public final class ContextConfig {
    public final Context context;
    public final String adUnitId;

    public ContextConfig(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
