package ads.core;

public final class SignalConfigBuilder extends MessageBuilderBase {
    public SignalConfigBuilder() {
        super(SettingsMessage6.getDefaultInstance());
    }

    /** The builder of SignalConfig3 messages; the marker is not used. */
    public SignalConfigBuilder(com.google.android.gms.internal.ads.O0u30078u30070_2 marker) {
        super(SignalConfig3.getDefaultInstance());
    }
}
