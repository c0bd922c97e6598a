/*
 * Each new builder starts from the registered default EntryMessage instance.
 */
package ads.core;

/** The builder of {@link EntryMessage}. */
public final class StatsEntryBuilder extends MessageBuilderBase<EntryMessage, StatsEntryBuilder> {
    public StatsEntryBuilder() {
        super(EntryMessage.getDefaultInstance());
    }
}
