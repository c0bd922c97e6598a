package ads.core;

public final class ConfigHolder {

    public static final Flags2 INSTANCE = new Flags2();

    /** The ad config kept here; {@link SettingsUpdater}s change it through a builder. */
    public final Current config = new Current();

    /** Keeps the ad config that the builder makes. */
    public void update(AdConfigBuilder builder) {
        config.value = builder.build();
    }

    /** Holds the current ad config. */
    public static final class Current {
        volatile AdConfig value = AdConfig.getDefaultInstance();

        public AdConfig current() {
            return value;
        }
    }
}
