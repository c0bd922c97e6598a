/*
 * Immutable config of one ad request, registered with NamedSource under its request id; the other
 * fields are stored as passed.
 */
package ads.core;

import org.json.JSONObject;

// The config of one ad request: its generated id, the app's ad config, the request value, the
// ad's config JSON and whether the request value is the expected one.
public final class AdRequestConfig extends NamedSource {
    public final String requestId;
    public final AdConfigParcel adConfig;
    public final String requestValue;
    public final JSONObject json;
    public final boolean matches;

    public AdRequestConfig(String requestId, AdConfigParcel adConfig, String requestValue, JSONObject json, boolean matches) {
        // The request is known by its id.
        super(requestId);
        this.requestId = requestId;
        this.adConfig = adConfig;
        this.requestValue = requestValue;
        this.json = json;
        this.matches = matches;
    }
}
