/*
 * A builder whose starting instance is KeyData's shared default message.
 */
package ads.core;

/** The builder of {@link KeyData}. */
public final class KeyDataBuilder extends MessageBuilderBase<KeyData, KeyDataBuilder> {
    public KeyDataBuilder() {
        super(KeyData.getDefaultInstance());
    }
}
