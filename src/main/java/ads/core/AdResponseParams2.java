/*
 * Immutable bundle of a remote configuration, a raw JSON response, an ad unit ID and a format
 * string, with every reference fixed in the constructor.
 */
package ads.core;

import org.json.JSONObject;

public final class AdResponseParams2 {
    public final RemoteConfig adConfig;

    public final JSONObject json;

    public final String adUnitId;

    public final String format;

    public AdResponseParams2(RemoteConfig adConfig, JSONObject json, String adUnitId, String format) {
        this.adConfig = adConfig;
        this.json = json;
        this.adUnitId = adUnitId;
        this.format = format;
    }
}
