package app.flags;

import app.support.util.CollectionUtils;

public final class DefaultSettings extends AbstractMessageBuilder implements MessageOrBuilder {
  public DefaultSettings() {
    super(ProtoConfig.getDefaultInstance());
  }

  public DefaultSettings(CollectionUtils collectionUtils) {
    this();
  }
}
