package app.flags;

public final class DefaultConfig extends AbstractMessageBuilder implements MessageOrBuilder {
  public DefaultConfig() {
    super(MessageWithItems.getSharedDefaultInstance());
  }
}
