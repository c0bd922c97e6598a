/*
 * resolve falls back to adUnitId at every missing level: null settings, no object under
 * sessionKey, or no entry for the id. For example, with {"k":{"a":"b"}} and key k, id a maps to b
 * and any other id maps to itself.
 */
package ads.keys;

import org.json.JSONObject;

/** Maps an ad unit id to the id its adapter entries are kept under, as the session's settings say. */
public final class KeyResolver {
    private KeyResolver() {
    }

    public static String resolve(JSONObject settings, String adUnitId, String sessionKey) {
        if (settings == null) {
            return adUnitId;
        }
        JSONObject aliases = settings.optJSONObject(sessionKey);
        if (aliases == null) {
            return adUnitId;
        }
        return aliases.optString(adUnitId, adUnitId);
    }
}
