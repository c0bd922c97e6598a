/*
 * Each new builder starts from the shared default StatsMessage registered by that class.
 */
package ads.core;

/** The builder of {@link StatsMessage}. */
public final class StatsMessageBuilder extends MessageBuilderBase<StatsMessage, StatsMessageBuilder> {
    public StatsMessageBuilder() {
        super(StatsMessage.getDefaultInstance());
    }
}
