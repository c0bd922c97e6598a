/*
 * A builder for ViewTrackingMessage that starts from its default instance. Both constructors act
 * the same and ignore the TraceUtil argument.
 */
package ads.core;

public final class OptionsBuilder extends MessageBuilderBase<ViewTrackingMessage, OptionsBuilder> {
    public OptionsBuilder(TraceUtil traceUtil) {
        super(ViewTrackingMessage.getDefaultInstance());
    }

    public OptionsBuilder() {
        super(ViewTrackingMessage.getDefaultInstance());
    }
}
