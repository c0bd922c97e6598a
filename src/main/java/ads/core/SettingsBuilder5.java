/*
 * Builder for SettingsMessage that starts from its default instance; the one-argument constructor
 * does not use its argument.
 */
package ads.core;


public final class SettingsBuilder5 extends
    MessageBuilderBase<SettingsMessage, SettingsBuilder5> {
  public SettingsBuilder5(Object paramBuilder) {
    super(SettingsMessage.getDefaultInstance());
  }

  public SettingsBuilder5() {
    super(SettingsMessage.getDefaultInstance());
  }
}
