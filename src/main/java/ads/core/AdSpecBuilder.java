/*
 * Builder for SignalConfig3 messages; both constructors start from the default instance.
 */
package ads.core;

public final class AdSpecBuilder extends
        MessageBuilderBase<SignalConfig3, AdSpecBuilder> {
    public AdSpecBuilder(com.google.android.gms.internal.ads.O0u30078u30070_2 enabled) {
        super(SignalConfig3.getDefaultInstance());
    }

    public AdSpecBuilder() {
        super(SignalConfig3.getDefaultInstance());
    }
}
