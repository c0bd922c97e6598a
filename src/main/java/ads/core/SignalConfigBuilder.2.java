package ads.core;

public final class SignalConfigBuilder extends MessageBuilderBase<SignalConfig, SignalConfigBuilder> {
  public SignalConfigBuilder(com.google.android.gms.internal.ads.O8oOou3007u3007O_2 futures) {
    super(SignalConfig.getDefaultInstance());
  }

  public SignalConfigBuilder() {
    super(SignalConfig.getDefaultInstance());
  }
}
