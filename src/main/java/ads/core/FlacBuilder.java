package ads.core;

public final class FlacBuilder extends MessageBuilderBase<ConfigMessage8, FlacBuilder> {
    public FlacBuilder(com.google.android.gms.internal.ads.ooOOu30070oOu3007_2 marker) {
        super(ConfigMessage8.defaultInstance());
    }

    public FlacBuilder() {
        super(ConfigMessage8.defaultInstance());
    }
}
