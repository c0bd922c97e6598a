/*
 * Message builder that starts on a fresh MessageList instance.
 */
package app.flags;

public final class DefaultConfig2 extends AbstractMessageBuilder implements ConfigProvider {
    public DefaultConfig2() {
        super(MessageList.newInstance());
    }
}
