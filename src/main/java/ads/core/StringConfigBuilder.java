/*
 * Every builder starts from the shared default StringConfigMessage instance.
 */
package ads.core;

/** The builder of {@link StringConfigMessage} messages. The argument is not used. */
public final class StringConfigBuilder extends MessageBuilderBase<StringConfigMessage, StringConfigBuilder> {
    public StringConfigBuilder(Object unused) {
        super(StringConfigMessage.getDefaultInstance());
    }
}
