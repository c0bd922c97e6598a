/*
 * A message builder for SignalConfig; both constructors seed the base builder with SignalConfig's
 * default instance, so building starts from that message.
 */
package ads.core;

public final class KeyTemplateBuilder extends MessageBuilderBase<SignalConfig, KeyTemplateBuilder> {
  public KeyTemplateBuilder(com.google.android.gms.internal.ads.O8oOou3007u3007O_2 futures) {
    super(SignalConfig.getDefaultInstance());
  }

  public KeyTemplateBuilder() {
    super(SignalConfig.getDefaultInstance());
  }
}
