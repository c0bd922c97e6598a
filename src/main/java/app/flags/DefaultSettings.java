package app.flags;

import app.support.util.CollectionUtils;

public final class DefaultSettings extends AbstractMessageBuilder implements ConfigProvider {
  public DefaultSettings() {
    super(ProtoConfig.getDefaultInstance());
  }

  public DefaultSettings(CollectionUtils collectionUtils) {
    this();
  }
}
