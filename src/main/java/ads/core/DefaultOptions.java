/*
 * Builder for SignalRequest2 messages that starts from the message's default instance.
 */
package ads.core;

public final class DefaultOptions
        extends MessageBuilderBase<SignalRequest2, DefaultOptions> {
    public DefaultOptions() {
        super(SignalRequest2.getDefaultInstance());
    }
}
