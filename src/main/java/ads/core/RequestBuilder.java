/*
 * A builder for EnumStringMessage that starts from its default instance. Both constructors act the
 * same, and the ThrowableUtils argument is not used.
 */
package ads.core;

import app.support.util.ThrowableUtils;

public final class RequestBuilder extends MessageBuilderBase<EnumStringMessage, RequestBuilder> {
    public RequestBuilder(ThrowableUtils throwableUtils) {
        super(EnumStringMessage.getDefaultInstance());
    }

    public RequestBuilder() {
        super(EnumStringMessage.getDefaultInstance());
    }
}
