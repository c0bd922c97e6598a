/*
 * Builds RequestMessage instances on the shared builder base, and both constructors seed that base
 * with the message's default instance.
 */
package ads.core;

public final class DefaultRequestBuilder extends
        MessageBuilderBase<RequestMessage, DefaultRequestBuilder> {

    public DefaultRequestBuilder() {
        super(RequestMessage.getDefaultInstance());
    }

    public DefaultRequestBuilder(com.google.android.gms.internal.ads.Oou3007ooou3007o_2 extensionRegistry) {
        super(RequestMessage.getDefaultInstance());
    }
}
