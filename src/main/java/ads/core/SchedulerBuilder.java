/*
 * Message builder that starts from ConfigMessage2's default instance; the second constructor
 * ignores its argument and behaves like the first.
 */
package ads.core;

public final class SchedulerBuilder extends MessageBuilderBase<ConfigMessage2, SchedulerBuilder> {
    public SchedulerBuilder() {
        super(ConfigMessage2.getDefaultInstance());
    }

    public SchedulerBuilder(com.google.android.gms.internal.ads.O0u30078u30070_2 ignored) {
        super(ConfigMessage2.getDefaultInstance());
    }
}
