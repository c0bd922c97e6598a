/*
 * Builds HeaderMessage values starting from its shared default instance; all builder logic lives
 * in MessageBuilderBase.
 */
package ads.core;

/** The builder of {@link HeaderMessage}. */
public final class HeaderBuilder extends MessageBuilderBase<HeaderMessage, HeaderBuilder> {
    public HeaderBuilder() {
        super(HeaderMessage.getDefaultInstance());
    }
}
