package ads.core;

/** The builder for settings protos. */
public final class SettingsBuilder4 extends MessageBuilderBase<ProfileMessage, SettingsBuilder4> {

  /** Creates a builder, initializing it with the default instance. */
  public SettingsBuilder4() {
    super(ProfileMessage.getDefaultInstance());
  }

  /** Creates a builder initialized with the default instance; the argument is not used. */
  public SettingsBuilder4(com.google.android.gms.internal.ads.ou30070u30078ou3007_2 prototype) {
    super(ProfileMessage.getDefaultInstance());
  }
}
