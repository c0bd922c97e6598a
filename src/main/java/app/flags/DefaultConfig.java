/*
 * A builder whose starting message is MessageWithItems' default instance.
 */
package app.flags;

public final class DefaultConfig extends AbstractMessageBuilder implements ConfigProvider {
  public DefaultConfig() {
    super(MessageWithItems.getDefaultInstance());
  }
}
