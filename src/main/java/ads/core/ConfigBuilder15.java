package ads.core;

/**
 * Message builder started from the {@link EntryBuilder} default instance.
 */
public final class ConfigBuilder15 extends MessageBuilderBase<EntryBuilder, ConfigBuilder15> {

    public ConfigBuilder15(com.google.android.gms.internal.ads.Oou3007ooou3007o_2 baseConfig) {
        super(EntryBuilder.defaultInstance());
    }

    public ConfigBuilder15() {
        super(EntryBuilder.defaultInstance());
    }
}
