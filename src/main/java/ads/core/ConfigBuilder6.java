/*
 * Builder for ConfigMessage; both constructors start from the same shared default message.
 */
package ads.core;

public final class ConfigBuilder6 extends MessageBuilderBase<ConfigMessage, ConfigBuilder6> {
  public ConfigBuilder6() {
    super(ConfigMessage.getDefaultInstance());
  }

  public ConfigBuilder6(com.google.android.gms.internal.ads.Oou3007ooou3007o_2 source) {
    super(ConfigMessage.getDefaultInstance());
  }
}
