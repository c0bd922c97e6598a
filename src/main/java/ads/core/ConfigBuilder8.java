/*
 * Builder for AesKeyProto messages that starts from the default instance, whichever constructor is
 * used.
 */
package ads.core;

public final class ConfigBuilder8 extends
    MessageBuilderBase<AesKeyProto, ConfigBuilder8> {

  public ConfigBuilder8() {
    super(AesKeyProto.getDefaultInstance());
  }

  // The argument is not used.
  public ConfigBuilder8(com.google.android.gms.internal.ads.oo0u3007OOu3007O8_2 registry) {
    super(AesKeyProto.getDefaultInstance());
  }
}
