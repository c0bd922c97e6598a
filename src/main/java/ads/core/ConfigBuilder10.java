/*
 * A builder for AppSettings messages that starts from the default instance; both constructors do
 * the same thing, and the argument of the second is ignored.
 */
package ads.core;

public final class ConfigBuilder10 extends MessageBuilderBase<AppSettings, ConfigBuilder10> {

    public ConfigBuilder10() {
        super(AppSettings.getDefaultInstance());
    }

    public ConfigBuilder10(com.google.android.gms.internal.ads.u3007u3007O_2 unused) {
        super(AppSettings.getDefaultInstance());
    }
}
