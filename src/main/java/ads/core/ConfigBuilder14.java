package ads.core;

import com.google.android.gms.internal.ads.Oou3007ooou3007o_2;

public final class ConfigBuilder14 extends MessageBuilderBase<ConfigMessage12, ConfigBuilder14> {
    public ConfigBuilder14() {
        super(ConfigMessage12.getDefaultInstance());
    }

    public ConfigBuilder14(Oou3007ooou3007o_2 token) {
        super(ConfigMessage12.getDefaultInstance());
    }

    public final ConfigBuilder14 setMode() {
        // copy the shared instance before changing it
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage12.setMode(this.instance);
        return this;
    }

    /** {@link #setMode()} under the name the preload handler calls. */
    public final ConfigBuilder14 prepare() {
        return setMode();
    }
}
