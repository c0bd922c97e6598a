package ads.core;

import proto.Builder;

public final class SettingsBuilder5 extends
    MessageBuilderBase<SettingsMessage, SettingsBuilder5> {
  public SettingsBuilder5(Builder paramBuilder) {
    super(SettingsMessage.getDefaultInstance());
  }

  public SettingsBuilder5() {
    super(SettingsMessage.getDefaultInstance());
  }
}
