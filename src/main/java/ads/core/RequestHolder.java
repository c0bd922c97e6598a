/*
 * Mutable holder for one AdResponseParams; the JsonUtils constructor argument is not kept.
 */
package ads.core;

import app.layout.JsonUtils;

public final class RequestHolder implements AdCallbackMarker {

    public AdResponseParams request;

    public RequestHolder() {
    }

    public RequestHolder(JsonUtils jsonUtils) {
    }
}
