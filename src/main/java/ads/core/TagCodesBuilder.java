/*
 * Every builder starts from the shared default AdSettingsMessage instance.
 */
package ads.core;

/** The builder of {@link AdSettingsMessage} messages. */
public final class TagCodesBuilder extends MessageBuilderBase<AdSettingsMessage, TagCodesBuilder> {
    public TagCodesBuilder() {
        super(AdSettingsMessage.getDefaultInstance());
    }
}
