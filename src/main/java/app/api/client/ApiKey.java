/*
 * Identifies a client connection by its API, options and key string so that instances can serve as
 * map keys. The hash is computed once in the constructor from the same three fields that equals
 * compares with a null-tolerant check, so equal keys always share a hash.
 */
package app.api.client;

import app.account.ObjectUtils;
import app.api.core.Api;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {

    public final Api<O> api;
    public final O options;
    public final String key;
    public final int cachedHash;

    public ApiKey(Api<O> api, O config, String key) {
        this.api = api;
        this.options = config;
        this.key = key;
        // The hash is fixed at construction, so changing the options object afterwards would leave
        // it out of step with equals.
        this.cachedHash = Arrays.hashCode(new Object[]{api, options, key});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        // Raw instanceof: keys with different option types are still compared field by field.
        if (!(object instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> apiKey = (ApiKey) object;
        return ObjectUtils.objectsEqual(api, apiKey.api) && ObjectUtils.objectsEqual(options, apiKey.options) && ObjectUtils.objectsEqual(key, apiKey.key);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }
}
