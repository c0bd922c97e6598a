/*
 * Builder for SignalsRequest messages, seeded with that message's default instance.
 */
package ads.core;

public final class OverlayConfigBuilder extends MessageBuilderBase<SignalsRequest, OverlayConfigBuilder> {
    public OverlayConfigBuilder() {
        super(SignalsRequest.defaultInstance());
    }
}
