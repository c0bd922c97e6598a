/*
 * Builder for ConfigMessage10 that starts from that message's default instance. Both constructors
 * behave alike, and the second ignores its argument.
 */
package ads.core;

import com.google.android.gms.internal.ads.Oo00O88_2;

public final class ConfigBuilder9 extends MessageBuilderBase<ConfigMessage10, ConfigBuilder9> {
    public ConfigBuilder9() {
        super(ConfigMessage10.getDefaultInstance());
    }

    public ConfigBuilder9(Oo00O88_2 marker) {
        super(ConfigMessage10.getDefaultInstance());
    }
}
