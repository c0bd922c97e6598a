/*
 * A builder seeded with ModeMessage's default instance through the base constructor.
 */
package ads.core;

/** The builder of {@link ModeMessage} messages. The argument is not used. */
public final class ModeMessageBuilder extends MessageBuilderBase<ModeMessage, ModeMessageBuilder> {
    public ModeMessageBuilder(int unused) {
        super(ModeMessage.getDefaultInstance());
    }
}
